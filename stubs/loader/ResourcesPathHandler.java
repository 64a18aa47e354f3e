// Stand-in for a library internal (resource loader): only what this project's unreached code calls.
package loader;

import android.content.res.Resources;

public class ResourcesPathHandler implements AssetLoader {
    public ResourcesPathHandler(Resources resources, ResourceUriHandler handler) {
    }
}
