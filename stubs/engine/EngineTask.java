// Stand-in for a library internal (camera engine task): only what this project's unreached code calls.
package engine;

public class EngineTask {
    public Object args;
}
