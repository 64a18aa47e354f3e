// Stand-in for a library internal (Camera2 engine): only what this project's unreached code calls.
package engine;

public class ModernCameraEngine {
    public static final int DEFAULT_VALUE = 0;
}
