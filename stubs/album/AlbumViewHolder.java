// Stand-in for the picker library's album row (outside library).
package album;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail;
  public final TextView title;

  public AlbumViewHolder(LinearLayout row, ImageView thumbnail, TextView title) {
    super(row);
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
