// Stand-in for a library internal (camera closable resource): only what this project's unreached code calls.
package camera;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
