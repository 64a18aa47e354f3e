// Stand-in for a library internal (logging executor): only what this project's unreached code calls.
package d0;

import java.util.concurrent.ExecutorService;

public final class f_2 {
    public final ExecutorService executor;
    public final int kind;

    public f_2(ExecutorService executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
