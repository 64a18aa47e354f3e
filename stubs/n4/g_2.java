// Stand-in for a library internal (Glide model loader): only what this project's unreached code calls.
package n4;

public final class g_2 implements t_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
