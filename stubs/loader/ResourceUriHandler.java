// Stand-in for a library internal (resource Uri loader): only what this project's unreached code calls.
package loader;

public final class ResourceUriHandler {
    public static final ResourceUriHandler INSTANCE = new ResourceUriHandler();
}
