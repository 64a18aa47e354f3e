// Stand-in for a library internal (handler-scheduled future): only what this project's unreached code calls.
package executor;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ScheduledRunnable implements Runnable {
    public final AtomicReference<Object> runnableRef = new AtomicReference<>();
}
