// Stand-in for a library internal: only what this project's unreached code calls.
package app.pool;

import android.graphics.Bitmap;

public interface BitmapStore {
    void put(Bitmap bitmap);
}
