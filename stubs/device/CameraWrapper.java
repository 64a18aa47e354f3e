// Stand-in for a library internal: only what this project's unreached code calls.
package device;

public class CameraWrapper {
}
