// Stand-in for a library internal: only what this project's unreached code calls.
package app.decode;

import android.graphics.Bitmap;

import app.pool.BitmapStore;

public interface DecodeCallbacks {
    void syncLength();

    void deliverBitmap(Bitmap bitmap, BitmapStore store);
}
