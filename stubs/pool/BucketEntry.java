// Stand-in for a library internal: only what this project's unreached code calls.
package pool;

import java.util.ArrayList;

public class BucketEntry {
    public final Object key;
    public ArrayList values;
    public BucketEntry previous = this;
    public BucketEntry next = this;

    public BucketEntry(Object key) {
        this.key = key;
    }
}
