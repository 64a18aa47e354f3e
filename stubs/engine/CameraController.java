// Stand-in for a library internal: only what this project's unreached code calls.
package engine;

public class CameraController {
    public Object dispatcher;
}
