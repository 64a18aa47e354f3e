/*
 * Scans external image MediaStore rows newest first and groups them by bucket into album items,
 * each with an image count and the URI of its newest image. A row is skipped when its MIME type
 * matches a filter entry or when its bucket name falls outside a non-empty allow list. The result
 * starts with an album of id 0 under bucketName that counts all kept images. One item per bucket
 * follows, in the order each bucket first appeared.
 */
package app.album;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.album.model.AlbumItem;
import app.album.model.ThumbnailInfo;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumLoader implements Callable {
    public final List allowedBuckets;
    public final String bucketName;
    public final List mimeTypes;
    public final MediaStoreSource source;

    public AlbumLoader(MediaStoreSource mediaStoreSource, EmptyList allowedBuckets, String bucketName, List mimeTypes) {
        this.source = mediaStoreSource;
        this.allowedBuckets = allowedBuckets;
        this.bucketName = bucketName;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public final Object call() {
        MediaStoreSource mediaStoreSource = this.source;
        // A LinkedHashMap keyed by bucket id keeps buckets in the order their first, and so
        // newest, image was seen.
        Map linkedHashMap = new LinkedHashMap();
        String[] projection = {"_id", "bucket_display_name", "mime_type", "bucket_id"};
        // Sorting by _id descending makes each bucket's first kept row its newest image, and that
        // image becomes the thumbnail.
        Cursor query = mediaStoreSource.resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "_id DESC");
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        List list = this.allowedBuckets;
        int total = 0;
        if (query != null) {
            Uri firstUri = uri;
            int count = 0;
            while (true) {
                if (query.moveToNext()) {
                    long bucketId = query.getInt(query.getColumnIndex("bucket_id"));
                    String bucketDisplayName = query.getString(query.getColumnIndex("bucket_display_name"));
                    // Rows lacking a bucket name or a MIME type are skipped entirely and are not
                    // counted.
                    if (bucketDisplayName != null) {
                        String mimeType = query.getString(query.getColumnIndex("mime_type"));
                        if (mimeType != null) {
                            int imageId = query.getInt(query.getColumnIndex("_id"));
                            boolean containsMimeType = MediaStoreSource.containsMimeType(mimeType, this.mimeTypes);
                            boolean hasAllowedBuckets = !list.isEmpty();
                            // Excluded MIME types and buckets outside a non-empty allow list are skipped
                            if (!containsMimeType && (!hasAllowedBuckets || list.contains(bucketDisplayName))) {
                                AlbumData albumData = (AlbumData) linkedHashMap.get(bucketId);
                                if (albumData == null) {
                                    Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
                                    Intrinsics.checkNotNull(withAppendedPath);
                                    linkedHashMap.put(Long.valueOf(bucketId), new AlbumData(bucketDisplayName, withAppendedPath));
                                    // firstUri records the first kept image overall, which is used
                                    // as the thumbnail of the all-images album.
                                    if (Intrinsics.areEqual(firstUri, Uri.EMPTY)) {
                                        firstUri = withAppendedPath;
                                    }
                                } else {
                                    albumData.imageCount++;
                                }
                                // count includes every kept row, so it equals the sum of all
                                // bucket imageCounts.
                                count++;
                            }
                        }
                    }
                } else {
                    query.close();
                    uri = firstUri;
                    total = count;
                    break;
                }
            }
        }
        // With no kept rows or a null cursor, the map is cleared, so neither bucket albums nor the
        // all-images album are returned.
        if (total == 0) {
            linkedHashMap.clear();
        }
        ArrayList result = new ArrayList();
        boolean unfiltered = list.isEmpty();
        String str = this.bucketName;
        // The album of all images comes first
        if ((unfiltered || list.contains(str)) && !linkedHashMap.isEmpty()) {
            String firstUriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(firstUriString, "toString(...)");
            // Example: kept ids 9 (bucket A), 8 (B) and 7 (A) give [all: 3 images, thumb 9], then
            // [A: 2, thumb 9], then [B: 1, thumb 8].
            result.add(0, new AlbumItem(0L, str, new ThumbnailInfo(total, firstUriString)));
        }
        Set<Map.Entry> entrySet = linkedHashMap.entrySet();
        ArrayList albumItems = new ArrayList(linkedHashMap.size());
        // Converts each bucket entry into an AlbumItem keyed by its bucket id, keeping the map's
        // order.
        for (Map.Entry entry : entrySet) {
            AlbumData entryData = (AlbumData) entry.getValue();
            long longValue = ((Number) entry.getKey()).longValue();
            String displayName = entryData.displayName;
            int imageCount = entryData.imageCount;
            String thumbnailUri = entryData.thumbnailUri.toString();
            Intrinsics.checkNotNullExpressionValue(thumbnailUri, "toString(...)");
            albumItems.add(new AlbumItem(longValue, displayName, new ThumbnailInfo(imageCount, thumbnailUri)));
        }
        result.addAll(albumItems);
        return result;
    }
}
