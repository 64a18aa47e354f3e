/*
 * Holds the picker's header row view and keeps no state beyond the base holder.
 */
package app.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

  protected HeaderViewHolder(View view) {
    super(view);
  }

}
