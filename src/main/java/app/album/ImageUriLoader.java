/*
 * Lists content URIs of external images for one bucket, or for every bucket when the id is 0,
 * newest first. Each row must pass the same filters AlbumLoader uses: its MIME type must not match
 * a filter entry, and its bucket name must be in the name list when that list is non-empty. The
 * cursor is closed in a finally block, so a failing row read still releases it.
 */
package app.album;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUriLoader implements Callable {
    public final List bucketNames;
    public final long bucketId;
    public final List mimeTypes;
    public final MediaStoreSource source;

    public ImageUriLoader(long bucketId, MediaStoreSource mediaStoreSource, List mimeTypes, EmptyList bucketNames) {
        this.bucketId = bucketId;
        this.source = mediaStoreSource;
        this.mimeTypes = mimeTypes;
        this.bucketNames = bucketNames;
    }

    @Override
    public final Object call() {
        List list = this.mimeTypes;
        List list2 = this.bucketNames;
        MediaStoreSource mediaStoreSource = this.source;
        ArrayList arrayList = new ArrayList();
        // The bucket id is bound as a selection argument rather than concatenated into the
        // selection string.
        String[] selectionArgs = new String[1];
        String bucketIdString = String.valueOf(this.bucketId);
        selectionArgs[0] = bucketIdString;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Bucket id "0" stands for all images
        Cursor query = Intrinsics.areEqual(bucketIdString, "0") ? mediaStoreSource.resolver.query(uri, null, null, null, "_id DESC") : mediaStoreSource.resolver.query(uri, null, "bucket_id = ?", selectionArgs, "_id DESC");
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        String mimeType = query.getString(query.getColumnIndex("mime_type"));
                        // Rows with a null MIME type or bucket name are dropped before filtering.
                        if (mimeType != null) {
                            String bucketDisplayName = query.getString(query.getColumnIndex("bucket_display_name"));
                            if (bucketDisplayName != null) {
                                mediaStoreSource.getClass();
                                boolean containsMimeType = MediaStoreSource.containsMimeType(mimeType, list);
                                boolean hasBucketFilter = !list2.isEmpty();
                                if (!containsMimeType && (!hasBucketFilter || list2.contains(bucketDisplayName))) {
                                    int imageId = query.getInt(query.getColumnIndex("_id"));
                                    // Example: image id 42 yields the external images content URI
                                    // with "/42" appended.
                                    arrayList.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId)));
                                }
                            }
                        }
                    } while (query.moveToNext());
                }
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
            }
        }
        return arrayList;
    }
}
