// Stand-in for a library internal (futures): only what this project's unreached code calls.
package tc;

import f7.a_2;

public final class e_2 {
    public static a_2 q(Object value) {
        a_2 future = new a_2();
        future.complete(value);
        return future;
    }
}
