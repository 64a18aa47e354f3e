// Stand-in for a library internal (Glide bytes resource): only what this project's unreached code calls.
package q4;

import j4.i0_2;

public final class x_2 implements i0_2 {
    public final byte[] bytes;

    public x_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object b() {
        return bytes;
    }
}
