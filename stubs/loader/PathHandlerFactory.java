// Stand-in for a library internal (local Uri fetcher factory): only what this project's unreached code calls.
package loader;

import android.net.Uri;

import fetch.UriStreamOpener;

public interface PathHandlerFactory {
    UriStreamOpener getStreamOpener(Uri uri);
}
