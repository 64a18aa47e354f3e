// Stand-in for a library internal (collection and closeable helpers): only what this project's unreached code calls.
package sentinel;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

import builders.MutableSetBuilder;

public final class SentinelHolder {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) throw new UncheckedIOException(e);
            cause.addSuppressed(e);
        }
    }

    public static MutableSetBuilder build(MutableSetBuilder builder) {
        return builder;
    }
}
