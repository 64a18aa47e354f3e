// Stand-in for a library internal (task chosen by kind): only what this project's unreached code calls.
package x1;

public final class b_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public b_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public void b() {
    }
}
