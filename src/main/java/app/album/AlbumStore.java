/*
 * Exposes the album list held by the AlbumRepository singleton; getAlbums returns that static list
 * itself, so all callers share it.
 */
package app.album;

import java.util.ArrayList;

import album.AlbumRepository;

public final class AlbumStore {
    public final AlbumRepository albumRepository;

    public AlbumStore() {
        AlbumRepository albumRepository = AlbumRepository.INSTANCE;
        this.albumRepository = albumRepository;
    }

    public final ArrayList getAlbums() {
        albumRepository.getClass();
        return AlbumRepository.albums;
    }
}
