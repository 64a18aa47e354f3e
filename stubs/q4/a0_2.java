// Stand-in for a library internal (Glide byte buffer media source): only what this project's unreached code calls.
package q4;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public final class a0_2 extends MediaDataSource {
    public final ByteBuffer buffer;

    public a0_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] target, int offset, int size) {
        if (position >= buffer.limit()) return -1;
        ByteBuffer source = (ByteBuffer) buffer.duplicate().position((int) position);
        int count = Math.min(size, source.remaining());
        source.get(target, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
