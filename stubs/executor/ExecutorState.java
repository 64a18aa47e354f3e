// Stand-in for a library internal (sequential executor): only what this project's unreached code calls.
package executor;

public enum ExecutorState {
    IDLE, RUNNING
}
