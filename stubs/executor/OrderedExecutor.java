// Stand-in for a library internal (sequential executor): only what this project's unreached code calls.
package executor;

import java.util.ArrayDeque;

public class OrderedExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public ExecutorState state = ExecutorState.IDLE;
    public long runCount;
}
