// Stand-in for the picker library's album (outside library).
package app.album.model;

public final class AlbumItem {
  public final long id;
  public final String name;
  public final ThumbnailInfo thumbnail;

  public AlbumItem(long id, String name, ThumbnailInfo thumbnail) {
    this.id = id;
    this.name = name;
    this.thumbnail = thumbnail;
  }
}
