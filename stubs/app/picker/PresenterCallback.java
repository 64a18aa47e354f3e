// Stand-in for the picker library's load callbacks (outside library): kinds 1 and 2 show a loaded image list.
package app.picker;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;

public final class PresenterCallback implements Consumer {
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
