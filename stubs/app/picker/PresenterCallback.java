// Stand-in for the picker library's load callbacks (outside library): kinds 1 and 2 show a loaded image list.
package app.picker;

import java.util.ArrayList;

public final class PresenterCallback implements zc.b_2 {
  public final PickerPresenter presenter;
  public final int kind;

  public PresenterCallback(PickerPresenter presenter, int kind) {
    this.presenter = presenter;
    this.kind = kind;
  }

  @Override
  public void accept(Object images) {
    presenter.showImages((ArrayList) images);
  }
}
