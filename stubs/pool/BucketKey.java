// Stand-in for a library internal: only what this project's unreached code calls.
package pool;

public interface BucketKey {
    void recycle();
}
