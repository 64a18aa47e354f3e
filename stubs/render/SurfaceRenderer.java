// Stand-in for a library internal (GL texture drawer): only what this project's unreached code calls.
package render;

public class SurfaceRenderer {
}
