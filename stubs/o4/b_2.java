// Stand-in for a library internal (Glide model loader): only what this project's unreached code calls.
package o4;

import n4.t_2;

public final class b_2 implements t_2 {
    public final t_2 wrapped;

    public b_2(t_2 wrapped) {
        this.wrapped = wrapped;
    }
}
