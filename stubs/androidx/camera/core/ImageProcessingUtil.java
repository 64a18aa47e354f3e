// Stand-in for CameraX's ImageProcessingUtil (outside library): only what this project's unreached code calls.
package androidx.camera.core;

import a0.j1_2;

public final class ImageProcessingUtil {
    // The stand-in writes nothing to the reader, so it has no image to give.
    public static Object b(j1_2 reader, byte[] jpegBytes) {
        return null;
    }
}
