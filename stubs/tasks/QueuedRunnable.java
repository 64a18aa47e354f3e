// Stand-in for a library internal (camera orchestrator job runner): only what this project's unreached code calls.
package tasks;

import messaging.DelayedMessageQueue;
import messaging.QueuedMessage;
import threading.LooperWorker;

public class QueuedRunnable implements Runnable {
    private final DelayedMessageQueue queue;
    private final QueuedMessage message;

    public QueuedRunnable(DelayedMessageQueue queue, QueuedMessage message, LooperWorker worker, int kind) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (queue.lock) {
            queue.messages.remove(message);
            queue.draining = false;
        }
    }
}
