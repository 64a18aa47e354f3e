// Stand-in for a library internal (deferred close task): only what this project's unreached code calls.
package app.compat;

import java.io.Closeable;

import refcount.CloseHandler;

public class CloseTask {
    public CloseTask(int kind, CloseHandler handler, Closeable resource) {
    }
}
