// Stand-in for a library internal (camera engine callback): only what this project's unreached code calls.
package listeners;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.a_2;

public interface CameraCallbacks {
    void onFocusEnd(a_2 gesture, boolean success, PointF point);
}
