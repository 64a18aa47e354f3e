// Stand-in for an androidx.core internal (window insets): only what this project's unreached code calls.
package k1;

public class y1_2 {
    public final Impl a;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public y1_2(Impl impl, int left, int top, int right, int bottom) {
        this.a = impl;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int c() {
        return left;
    }

    public int e() {
        return top;
    }

    public int d() {
        return right;
    }

    public int b() {
        return bottom;
    }

    public y1_2 g(int left, int top, int right, int bottom) {
        return new y1_2(a, left, top, right, bottom);
    }

    public static class Impl {
        public boolean consumed;

        public boolean m() {
            return consumed;
        }
    }
}
