// Stand-in for a library internal (Glide opener): only what this project's unreached code calls.
package i8;

public final class b_2 {
    public final Object owner;

    public b_2(Object owner) {
        this.owner = owner;
    }
}
