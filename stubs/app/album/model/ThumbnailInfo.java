// Stand-in for the picker library's album summary (outside library).
package app.album.model;

public final class ThumbnailInfo {
  public final int count;
  public final String thumbnailUri;

  public ThumbnailInfo(int count, String thumbnailUri) {
    this.count = count;
    this.thumbnailUri = thumbnailUri;
  }
}
