// Stand-in for a library internal (datatransport clock): only what this project's unreached code calls.
package d6;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
