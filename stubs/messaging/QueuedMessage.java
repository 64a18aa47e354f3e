// Stand-in for a library internal (camera orchestrator job): only what this project's unreached code calls.
package messaging;

public class QueuedMessage {
    public long dueTime;
}
