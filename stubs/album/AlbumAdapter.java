// Stand-in for the picker library's album list (outside library): a row per album; a tap opens its images.
package album;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

import java.util.List;

import app.album.model.AlbumItem;
import app.picker.ClickHandler;
import listener.AlbumClickListener;

public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final AlbumClickListener albumClickListener;
  public List albums = AlbumRepository.albums;

  public AlbumAdapter(AlbumClickListener albumClickListener) {
    this.albumClickListener = albumClickListener;
  }

  @Override
  public int getItemCount() {
    return albums.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AlbumViewHolder row = (AlbumViewHolder) holder;
    AlbumItem album = (AlbumItem) albums.get(position);
    row.title.setText(album.name + " (" + album.thumbnail.count + ")");
    ImageAdapter.loadImage(row.thumbnail, Uri.parse(album.thumbnail.thumbnailUri));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Builds each row in code with a fixed 200-by-200 pixel thumbnail and a plain title view,
    // where the library's adapter inflates a layout resource.
    LinearLayout row = new LinearLayout(parent.getContext());
    ImageView thumbnail = new ImageView(parent.getContext());
    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
    row.addView(thumbnail, 200, 200);
    TextView title = new TextView(parent.getContext());
    row.addView(title);
    AlbumViewHolder holder = new AlbumViewHolder(row, thumbnail, title);
    row.setOnClickListener(new ClickHandler(this, holder, 2));
    return holder;
  }
}
