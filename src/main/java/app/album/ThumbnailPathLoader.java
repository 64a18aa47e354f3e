/*
 * Finds the folder path of a bucket, or of all images for id 0, by taking the first row's file
 * path and removing its file name. It returns an empty string when the cursor is null or has no
 * rows.
 */
package app.album;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Cursor query = Intrinsics.areEqual(bucketIdString, "0") ? mediaStoreSource.resolver.query(uri, null, null, null, null) : mediaStoreSource.resolver.query(uri, null, "bucket_id = ?", selectionArgs, null);
        String str = "";
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String dataPath = query.getString(query.getColumnIndex("_data"));
                    // A null _data or display name throws here, and the finally block still closes
                    // the cursor.
                    Intrinsics.checkNotNullExpressionValue(dataPath, "getString(...)");
                    String displayName = query.getString(query.getColumnIndex("_display_name"));
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                    mediaStoreSource.getClass();
                    // Example: _data "/sdcard/DCIM/a.jpg" with display name "a.jpg" gives
                    // "/sdcard/DCIM"; every occurrence of "/a.jpg" is removed, not just the last
                    // one.
                    str = StringsKt.replace(dataPath, "/".concat(displayName), "", false);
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
