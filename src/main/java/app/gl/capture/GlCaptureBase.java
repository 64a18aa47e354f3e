/*
 * Abstract base for GL capture jobs; it passes the picture callback and result listener to
 * CaptureJob and exposes a shared tag logger.
 */
package app.gl.capture;

import camera.PictureCallback;
import camera.TagLogger;
import recorder.CaptureJob;

public abstract class GlCaptureBase extends CaptureJob {
  public static final TagLogger LOG = new TagLogger(GlCaptureBase.class.getSimpleName());

  protected GlCaptureBase(PictureCallback pictureCallback, CaptureResultListener cameraPreviewSize) {
    super(pictureCallback, cameraPreviewSize);
  }

}  // class
