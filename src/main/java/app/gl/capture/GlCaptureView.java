/*
 * Takes a picture by queuing a snapshot action onto the GL thread of the preview's GLSurfaceView.
 * The constructor records whether the given capability options support picture snapshots, and
 * release drops the capture listener before the base release runs.
 */
package app.gl.capture;

import android.opengl.GLSurfaceView;

import callback.CaptureListener;
import camera.PictureCallback;
import options.Capability;
import options.CapabilityOptions;
import options.CapabilitySet;
import options.CaptureSettings;
import preview.GlSurfacePreview;
import preview.PreviewSurface;
import preview.ViewBackedPreview;
import render.SurfaceRenderer;
import tasks.QueuedTask;

public class GlCaptureView extends GlCaptureBase {
  public final PreviewSurface scene;
  public final CapabilityOptions snapshotOptions;
  public final boolean pictureSnapshot;

  public CaptureListener listener;

  public CaptureSettings cameraSettings;
  public SurfaceRenderer renderer;

  public GlCaptureView(PictureCallback callback, CaptureResultListener cameraPreviewSize,
                       PreviewSurface scene, CaptureListener listener, CapabilityOptions snapshotOptions) {
    super(callback, cameraPreviewSize);
    this.scene = scene;
    this.listener = listener;
    this.snapshotOptions = snapshotOptions;
    // False when no options are given; otherwise the options must be a CapabilitySet, or the cast
    // fails.
    this.pictureSnapshot =
        snapshotOptions != null
            && ((CapabilitySet) snapshotOptions).supports(Capability.PICTURE_SNAPSHOT);
  }

  @Override
  public void takePicture() {
    SnapshotAction strategy = new SnapshotAction(this);
    // The scene must be a GlSurfacePreview whose view is a GLSurfaceView; any other preview fails
    // one of these casts.
    ViewBackedPreview preview = (GlSurfacePreview) scene;
    // The snapshot has to be taken on the GL thread.
    ((GLSurfaceView) preview.view).queueEvent(new QueuedTask(11, preview, strategy));
  }

  @Override
  public void release() {
    // The listener reference is dropped before the base class releases the job.
    this.listener = null;
    super.release();
  }

}  // class
