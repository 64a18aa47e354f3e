// Stand-in for a library internal (Uri loader): only what this project's unreached code calls.
package loader;

public class DefaultPathHandler implements AssetLoader {
    public DefaultPathHandler(PathHandlerFactory factory) {
    }
}
