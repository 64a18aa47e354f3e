// Stand-in for a library internal (asset fetcher factory): only what this project's unreached code calls.
package loader;

import android.content.res.AssetManager;

import fetch.AssetUriStream;

public interface AssetHandler {
    AssetUriStream openAsset(AssetManager assetManager, String path);
}
