// Stand-in for a library internal (WorkManager Worker): only what this project's unreached code calls.
package androidx.work;

import workresult.WorkOutcome;

public abstract class Worker {
    public SettableFuture f;

    // Does the work.
    public abstract WorkOutcome g();

    public interface SettableFuture {
        // Sets the value.
        void i(WorkOutcome value);

        // Sets the failure.
        void j(Throwable failure);
    }
}
