// Stand-in for a library internal (camera renderer preview): only what this project's unreached code calls.
package preview;

import android.graphics.SurfaceTexture;

import threading.GlTexture;

public abstract class PreviewSurface extends ViewBackedPreview {
    public SurfaceTexture surfaceTexture;
    public GlTexture texture;
}
