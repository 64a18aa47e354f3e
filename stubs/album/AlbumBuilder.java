// Stand-in for the picker library's starter (outside library): opens the album screen for result 2024.
package album;

import android.content.Intent;

import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;

public final class AlbumBuilder {
  public final AlbumContext context;
  public final AlbumRepository repository = AlbumRepository.INSTANCE;

  public AlbumBuilder(AlbumContext context) {
    this.context = context;
  }

  public void start() {
    context.activity.startActivityForResult(new Intent(context.activity, AlbumActivity.class), 2024);
  }
}
