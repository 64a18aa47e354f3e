// Stand-in for ML Kit's InputImage (outside library).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.util.Log;

public class InputImage {
    public final Bitmap bitmap;

    /**
     * This stub's constructor is public, unlike ML Kit, which builds an InputImage only through
     * static factories such as fromBitmap.
     */
    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static void logCreation(int format, int source, long startTime, int height, int width, int byteCount, int rotation) {
        Log.d("InputImage", "created " + width + "x" + height + ", " + byteCount + " bytes, rotation " + rotation);
    }
}
