// Stand-in for a library internal (model loader registry): only what this project's unreached code calls.
package loader;

public interface LoaderRegistry {
}
