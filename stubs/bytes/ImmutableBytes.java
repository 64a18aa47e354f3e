// Stand-in for a library internal: only what this project's unreached code calls.
package bytes;

public final class ImmutableBytes {
    public final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }
}
