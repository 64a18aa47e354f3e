// Stand-in for the picker library's album screen type (outside library).
package listener;

public interface AlbumClickListener {
}
