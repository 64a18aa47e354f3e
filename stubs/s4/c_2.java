// Stand-in for a library internal (Glide GIF drawable): only what this project's unreached code calls.
package s4;

public class c_2 {
    public static final class State {
        public FrameLoader a;
    }

    public static final class FrameLoader {
        public Object a;
    }

    public State b;
}
