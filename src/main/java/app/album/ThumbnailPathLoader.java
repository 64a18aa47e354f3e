package app.album;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.Callable;

/**
 * Finds one image path for a bucket, or for all images when the id is 0.
 */
public final class ThumbnailPathLoader implements Callable {
    public final long bucketId;
    public final MediaStoreSource source;

    public ThumbnailPathLoader(long bucketId, MediaStoreSource mediaStoreSource) {
        this.bucketId = bucketId;
        this.source = mediaStoreSource;
    }

    @Override
    public final Object call() {
        String[] selectionArgs = new String[1];
        String bucketIdString = String.valueOf(this.bucketId);
        selectionArgs[0] = bucketIdString;
        MediaStoreSource mediaStoreSource = this.source;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Bucket id "0" stands for all images
        Cursor query = jd.a_2.e(bucketIdString, "0") ? mediaStoreSource.resolver.query(uri, null, null, null, null) : mediaStoreSource.resolver.query(uri, null, "bucket_id = ?", selectionArgs, null);
        // Stays empty when the query returns null or no rows.
        String str = "";
        if (query != null) {
            try {
                // Only the first row is used, and no sort order is given.
                if (query.moveToFirst()) {
                    String dataPath = query.getString(query.getColumnIndex("_data"));
                    jd.a_2.o(dataPath, "getString(...)");
                    String displayName = query.getString(query.getColumnIndex("_display_name"));
                    jd.a_2.o(displayName, "getString(...)");
                    mediaStoreSource.getClass();
                    str = ce.h_2.B0(dataPath, "/".concat(displayName), "");
                }
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
            }
        }
        return str;
    }
}
