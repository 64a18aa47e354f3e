// Stand-in for a library internal (asset path fetcher): only what this project's unreached code calls.
package fetch;

import android.content.res.AssetManager;

public class AssetUriStream {
    public AssetUriStream(AssetManager assetManager, String path, int kind) {
    }
}
