// Stand-in for a library internal (local Uri fetcher): only what this project's unreached code calls.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentUriStream implements UriStreamOpener {
    public ContentUriStream(ContentResolver resolver, Uri uri) {
    }
}
