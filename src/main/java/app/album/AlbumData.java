/*
 * Accumulates one media bucket's name, thumbnail URI and image count while a MediaStore query is
 * scanned. Equality and hashing cover all three fields.
 */
package app.album;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumData {
    public final String displayName;
    public int imageCount;
    public final Uri thumbnailUri;

    public AlbumData(String displayName, Uri thumbnailUri) {
        this.displayName = displayName;
        this.thumbnailUri = thumbnailUri;
        // An instance is created for a bucket's first matching image, so counting starts at one
        // and callers increment it for each later image.
        this.imageCount = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumData)) {
            return false;
        }
        AlbumData albumData = (AlbumData) obj;
        // imageCount is mutable and part of equality, so an instance's equality and hash change as
        // its images are counted.
        return Intrinsics.areEqual(this.displayName, albumData.displayName) && Intrinsics.areEqual(this.thumbnailUri, albumData.thumbnailUri) && this.imageCount == albumData.imageCount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order name, URI, count; a null name or URI
        // throws here.
        return Integer.hashCode(this.imageCount) + ((this.thumbnailUri.hashCode() + (this.displayName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.displayName;
        Uri uri = this.thumbnailUri;
        int count = this.imageCount;
        StringBuilder sb = new StringBuilder("AlbumData(displayName=");
        sb.append(str);
        sb.append(", thumbnailPath=");
        sb.append(uri);
        sb.append(", imageCount=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }
}
