// Stand-in for a library internal (array pool): only what this project's unreached code calls.
package buffer;

public interface StreamOptions {
}
