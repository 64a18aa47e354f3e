// Stand-in for a library internal (cancellable future): only what this project's unreached code calls.
package future;

import java.util.concurrent.Future;

public interface CancellableFuture<V> extends Future<V> {
}
