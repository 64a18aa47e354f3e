// Stand-in for a library internal (a merged closer lambda): only what this project's unreached code calls.
package androidx.activity;

import java.io.Closeable;

public class d_2 {
    public d_2(Closeable resource, int kind) {
    }
}
