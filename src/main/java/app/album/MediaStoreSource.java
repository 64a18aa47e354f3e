/*
 * Wraps the ContentResolver that the album loaders query, and offers the shared MIME filter test
 * they apply to each row.
 */
package app.album;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import album.BucketFilter;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreSource implements MediaStoreCallback {
    public final ContentResolver resolver;
    public final ArrayList entries;

    public MediaStoreSource(ContentResolver contentResolver) {
        this.resolver = contentResolver;
        this.entries = new ArrayList();
    }

    /**
     * Returns true when any element's getBucketName equals the given string; an empty list gives
     * false, and every element must be a BucketFilter or the cast throws.
     */
    public static boolean containsMimeType(String mimeType, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((BucketFilter) it.next()).getBucketName(), mimeType)) {
                return true;
            }
        }
        return false;
    }
}
