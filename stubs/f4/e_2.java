// Stand-in for a library internal (Glide GIF decoder): only what this project's unreached code calls.
package f4;

import java.nio.ByteBuffer;

public class e_2 {
    public ByteBuffer d;
}
