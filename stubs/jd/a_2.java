// Stand-in for a Kotlin library internal (null and equality checks): only what this project's code calls.
package jd;

public final class a_2 {
  public static boolean e(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static void m(Object value) {
    if (value == null) throw new NullPointerException();
  }

  public static void o(Object value, String expression) {
    if (value == null) throw new NullPointerException(expression + " must not be null");
  }

  public static void p(Object value, String name) {
    if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }
}
