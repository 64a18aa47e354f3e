// Stand-in for the picker library's image source type (outside library).
package app.album;

public interface MediaStoreCallback {
}
