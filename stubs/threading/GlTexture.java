// Stand-in for a library internal (GL texture): only what this project's unreached code calls.
package threading;

public abstract class GlTexture {
    public abstract void release();
}
