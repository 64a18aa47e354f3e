// Stand-in for a library internal (Glide byte buffer utilities): only what this project's unreached code calls.
package a5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class b_2 {
    public static final int a = 16384;

    public static void b(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(buffer.duplicate());
        }
    }
}
