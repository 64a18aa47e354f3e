// Stand-in for a library internal: only what this project's unreached code calls.
package stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import buffer.StreamOptions;

public class MarkableInputStream extends FilterInputStream {
    public int markLimit;
    public byte[] buffer;

    public MarkableInputStream(InputStream in, StreamOptions options) {
        super(in);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Gives up the buffer.
    public synchronized void release() {
        buffer = null;
    }
}
