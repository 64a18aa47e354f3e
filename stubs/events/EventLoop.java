// Stand-in for a library internal (reference-queue cleaner): only what this project's unreached code calls.
package events;

import java.lang.ref.ReferenceQueue;

public abstract class EventLoop {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public abstract void process(QueuedEvent event);
}
