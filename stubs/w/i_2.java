// Stand-in for a library internal: only what this project's unreached code calls.
package w;

import android.view.Surface;

public class i_2 {
    public Impl a;

    public interface Impl {
        String getCameraId();

        Surface getSurface();
    }
}
