// Stand-in for ML Kit's InputImage (outside library).
package p8;

import android.graphics.Bitmap;
import android.util.Log;

public class a_2 {
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static void c(int format, int source, long startTime, int height, int width, int byteCount, int rotation) {
        Log.d("InputImage", "created " + width + "x" + height + ", " + byteCount + " bytes, rotation " + rotation);
    }
}
