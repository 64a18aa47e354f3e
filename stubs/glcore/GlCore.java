// Stand-in for a library internal (EGL core): only what this project's unreached code calls.
package glcore;

public class GlCore extends GlCoreBase {
}
