// Stand-in for a library internal (snapshot frame callback): only what this project's unreached code calls.
package app.gl.capture;

public final class SnapshotAction {
    public final GlCaptureView recorder;

    public SnapshotAction(GlCaptureView recorder) {
        this.recorder = recorder;
    }
}
