package app.picker;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

/**
 * Holds the header row. It has no fields, and its click listener is set by PickerAdapter.
 */
public final class HeaderViewHolder extends d1_2 {

  protected HeaderViewHolder(View view) {
    super(view);
  }

}
