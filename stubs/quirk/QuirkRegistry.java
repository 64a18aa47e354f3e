// Stand-in for a library internal (device quirks): only what this project's unreached code calls.
package quirk;

public final class QuirkRegistry {
    // This stand-in knows no device quirks.
    public static Object get(Class<?> quirkType) {
        return null;
    }
}
