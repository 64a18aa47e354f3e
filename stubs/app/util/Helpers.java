// Stand-in for a library internal: only what this project's unreached code calls.
package app.util;

public final class Helpers {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
