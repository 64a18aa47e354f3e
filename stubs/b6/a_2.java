// Stand-in for a library internal (datatransport provided value): only what this project's unreached code calls.
package b6;

public final class a_2 {
    public static Object f;
}
