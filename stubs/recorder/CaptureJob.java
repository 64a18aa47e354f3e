// Stand-in for a library internal (camera picture recorder): only what this project's unreached code calls.
package recorder;

import camera.PictureCallback;

public abstract class CaptureJob {
    public interface CaptureResultListener {
    }

    protected PictureCallback pictureCallback;
    protected CaptureResultListener resultListener;

    protected CaptureJob(PictureCallback pictureCallback, CaptureResultListener resultListener) {
        this.pictureCallback = pictureCallback;
        this.resultListener = resultListener;
    }

    public abstract void takePicture();

    public void release() {
        pictureCallback = null;
        resultListener = null;
    }
}
