// Stand-in for the picker library's picker screen contract (outside library).
package app.picker;

import java.util.ArrayList;

public interface PickerView {
  void showTitle(String title);

  void showMessage(String message);

  void finishWithImages(ArrayList images);
}
