// Stand-in for a library internal (GL camera preview): only what this project's unreached code calls.
package preview;

public class PreviewRendererHost {
    public Renderer renderer;

    public static class Renderer {
        public PreviewSurface surface;
    }
}
