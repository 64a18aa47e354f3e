// Stand-in for a library internal (CameraX image reader proxy): only what this project's unreached code calls.
package app.misc;

import android.media.ImageReader;

public final class j1_2 {
    public final ImageReader reader;

    public j1_2(ImageReader reader) {
        this.reader = reader;
    }
}
