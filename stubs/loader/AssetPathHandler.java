// Stand-in for a library internal (asset Uri loader): only what this project's unreached code calls.
package loader;

import android.content.res.AssetManager;

public class AssetPathHandler implements AssetLoader {
    public AssetPathHandler(AssetManager assetManager, AssetHandler handler) {
    }
}
