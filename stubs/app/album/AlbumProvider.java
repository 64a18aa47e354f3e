// Stand-in for the picker library's source of the chosen album (outside library).
package app.album;

public interface AlbumProvider {
}
