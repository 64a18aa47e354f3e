// Stand-in for a library internal (Camera2 engine action): only what this project's unreached code calls.
package engine;

public class EngineAction {
    public EngineAction(ModernCameraEngine engine, int kind) {
    }
}
