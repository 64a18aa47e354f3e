// Stand-in for the picker library's entry point (outside library): the screen the picker is started from.
package album;

import android.app.Activity;

public final class AlbumContext {
  public final Activity activity;

  public AlbumContext(Activity activity) {
    this.activity = activity;
  }
}
