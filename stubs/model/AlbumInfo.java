// Stand-in for the picker library's chosen album (outside library).
package model;

public final class AlbumInfo {
  public final int position;
  public final String name;
  public final long albumId;

  public AlbumInfo(int position, String name, long albumId) {
    this.position = position;
    this.name = name;
    this.albumId = albumId;
  }
}
