// Stand-in for the picker library's data for one picker screen (outside library).
package model;

import app.album.AlbumProvider;
import app.album.MediaStoreCallback;

public final class PickerRepository {
  public final MediaStoreCallback mediaSource;
  public final AlbumProvider albumReader;

  public PickerRepository(MediaStoreCallback mediaSource, AlbumProvider albumReader) {
    this.mediaSource = mediaSource;
    this.albumReader = albumReader;
  }

  public boolean hasHeader() {
    // This stand-in has no camera row.
    return false;
  }
}
