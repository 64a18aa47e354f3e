// Stand-in for a library internal (CameraX processing packet): only what this project's unreached code calls.
package j0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class c_2 {
    public Object a;
    public Size c;
    public Rect d;
    public int e;
    public Matrix f;
}
