// Stand-in for a library internal (Glide model loader): only what this project's unreached code calls.
package n4;

public final class g0_2 implements t_2 {
    public final t_2 wrapped;

    public g0_2(t_2 wrapped) {
        this.wrapped = wrapped;
    }
}
