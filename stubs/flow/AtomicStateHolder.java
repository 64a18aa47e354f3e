// Stand-in for a library internal (state flow): only what this project's unreached code calls.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AtomicStateHolder implements StateHolder {
    public static final AtomicReferenceFieldUpdater<AtomicStateHolder, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder.class, Object.class, "state");
    private volatile Object state;

    public AtomicStateHolder(Object initialState) {
        state = initialState;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return STATE.compareAndSet(this, expected, update);
    }
}
