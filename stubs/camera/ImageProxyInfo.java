// Stand-in for a library internal (camera resolution info): only what this project's unreached code calls.
package camera;

import android.graphics.Rect;
import android.util.Size;

public class ImageProxyInfo {
    public ImageProxyInfo(Size resolution, Rect cropRect, int rotationDegrees) {
    }
}
