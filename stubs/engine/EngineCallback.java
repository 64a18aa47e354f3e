// Stand-in for a library internal (camera engine callback): only what this project's unreached code calls.
package engine;

public interface EngineCallback {
}
