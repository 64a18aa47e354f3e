// Stand-in for a library internal (Glide byte array slice): only what this project's unreached code calls.
package b2;

public final class b_2 {
    public final Object d;
    public final int b;
    public final int c;

    public b_2(byte[] array, int offset, int limit) {
        this.d = array;
        this.b = offset;
        this.c = limit;
    }
}
