// Stand-in for a library internal: only what this project's unreached code calls.
package dispatch;

public class CameraDispatcher {
    public Object logger;
    public Object cameraView;
}
