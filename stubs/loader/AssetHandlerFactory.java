// Stand-in for a library internal (model loader factory): only what this project's unreached code calls.
package loader;

public interface AssetHandlerFactory {
    AssetLoader createAssetLoader(LoaderRegistry registry);
}
