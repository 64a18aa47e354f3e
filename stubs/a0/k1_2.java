// Stand-in for a library internal (CameraX settable image proxy): only what this project's unreached code calls.
package a0;

import android.graphics.Rect;
import android.util.Size;

public final class k1_2 {
    public final z0_2 image;
    public final Size size;
    public final h_2 imageInfo;
    public Rect cropRect;

    public k1_2(z0_2 image, Size size, h_2 imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    public void c(Rect cropRect) {
        this.cropRect = cropRect;
    }
}
