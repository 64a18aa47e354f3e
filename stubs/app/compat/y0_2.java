// Stand-in for a library internal (Glide opener): only what this project's unreached code calls.
package app.compat;

public final class y0_2 {
    public final Object owner;
    public final int kind;

    public y0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
