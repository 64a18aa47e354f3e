/*
 * End-of-animation callback for a thumbnail scale change; when the item had no selection ordinal
 * at animation start, it reports the deselection to the picker presenter.
 */
package app.picker;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

public final class AnimationEndAction implements Runnable {

  public final boolean enabled;
  public final boolean wasVisible;
  public final PickerViewHolder viewHolder;

  public AnimationEndAction(boolean wasVisible, PickerViewHolder viewHolder) {
    // Always true, so run only branches on wasVisible.
    this.enabled = true;
    this.wasVisible = wasVisible;
    this.viewHolder = viewHolder;
  }

  @Override
  public void run() {
    if (!enabled) {
      return;
    }
    if (!wasVisible) {
      PickerPresenter presenter =
          ((PickerActivity) viewHolder.pickerListener).getPickerPresenter();
      presenter.onDeselected();
    }
  }
}
