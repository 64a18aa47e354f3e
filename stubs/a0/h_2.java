// Stand-in for a library internal (CameraX image info): only what this project's unreached code calls.
package a0;

import android.graphics.Matrix;

public final class h_2 {
    public final Object tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix transform;

    public h_2(Object tagBundle, long timestamp, int rotationDegrees, Matrix transform) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
    }

    public Object b() {
        return tagBundle;
    }

    public long c() {
        return timestamp;
    }
}
