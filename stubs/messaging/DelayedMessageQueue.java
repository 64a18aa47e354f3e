// Stand-in for a library internal (camera orchestrator): only what this project's unreached code calls.
package messaging;

import java.util.ArrayDeque;

public class DelayedMessageQueue {
    public final Object lock = new Object();
    public boolean draining;
    public final ArrayDeque<QueuedMessage> messages = new ArrayDeque<>();
    public Object owner;
}
