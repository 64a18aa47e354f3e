// Stand-in for a library internal: only what this project's unreached code calls.
package app.font;

import app.adapter.MultiAdapter;
import app.compat.WrapperAdapter;

public class DeliverRunnable implements Runnable {
    public DeliverRunnable(MultiAdapter owner, WrapperAdapter callback, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
