/*
 * Builds an AlbumInfo from an Intent's album extras, or returns null unless every extra is present
 * and the name is non-null.
 */
package app.album;

import android.content.Intent;

import model.AlbumInfo;

public final class AlbumIntentReader implements AlbumProvider {
    public final Intent intent;

    public AlbumIntentReader(Intent intent) {
        this.intent = intent;
    }

    public final AlbumInfo readAlbum() {
        Intent intent = this.intent;
        // All three keys must be present before any value is read, and -1 is the fallback for
        // position and id.
        if (intent.hasExtra("album_name") && intent.hasExtra("album_id") && intent.hasExtra("album_position")) {
            String stringExtra = intent.getStringExtra("album_name");
            if (stringExtra == null) {
                return null;
            }
            return new AlbumInfo(intent.getIntExtra("album_position", -1), stringExtra, intent.getLongExtra("album_id", -1L));
        }
        return null;
    }
}
