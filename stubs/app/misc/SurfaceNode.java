// Stand-in for a library internal (camera surface processor node): only what this project's unreached code calls.
package app.misc;

public abstract class SurfaceNode {
    public SurfaceProcessorRegistry registry;

    public abstract void detach();
}
