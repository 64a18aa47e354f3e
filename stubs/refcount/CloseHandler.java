// Stand-in for a library internal (deferred closer): only what this project's unreached code calls.
package refcount;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CloseHandler implements CloseTarget {
    public final AtomicBoolean closed = new AtomicBoolean();

    public abstract void enqueue(Object task, Object onDropped);
}
