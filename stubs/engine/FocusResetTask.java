// Stand-in for a library internal (Camera1 focus reset): only what this project's unreached code calls.
package engine;

import menu.TaskArgs;

public class FocusResetTask {
    public TaskArgs args;
}
