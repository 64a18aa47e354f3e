// Stand-in for a library internal (Glide model loader): only what this project's unreached code calls.
package n4;

public final class e_2 implements t_2 {
    public final Object opener;
    public final int kind;

    public e_2(Object opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
