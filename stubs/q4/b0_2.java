// Stand-in for a library internal (Glide decode callbacks): only what this project's unreached code calls.
package q4;

import android.graphics.Bitmap;
import k4.d_2;

public interface b0_2 {
    void j(Bitmap bitmap, d_2 pool);

    void k();
}
