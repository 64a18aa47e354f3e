// Stand-in for CameraView's frame (outside library): one preview frame, NV21 bytes or an Image.
package frames;

import com.otaliastudios.cameraview.size.Size;

public class CameraFrame {
    public final Object data;
    public final Class<?> dataClass;
    public final int format;
    public final Size size;

    public CameraFrame(Object data, Class<?> dataClass, int format, Size size) {
        this.data = data;
        this.dataClass = dataClass;
        this.format = format;
        this.size = size;
    }

    public void ensureHasContent() {
        if (data == null) {
            throw new IllegalStateException("Frame is dead.");
        }
    }
}
