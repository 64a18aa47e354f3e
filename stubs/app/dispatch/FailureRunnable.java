// Stand-in for a library internal: only what this project's unreached code calls.
package app.dispatch;

import app.adapter.MultiAdapter;
import app.compat.WrapperAdapter;

public class FailureRunnable implements Runnable {
    public FailureRunnable(MultiAdapter owner, WrapperAdapter callback, int reason, int kind) {
    }

    @Override
    public void run() {
    }
}
