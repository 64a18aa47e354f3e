// Stand-in for a library internal: only what this project's unreached code calls (reports a value no branch handles).
package d0;

public final class g_2 {
  public static void v(Object value) {
    throw new IllegalStateException("Unexpected value: " + value);
  }
}
