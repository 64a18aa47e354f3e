// Stand-in for a Kotlin library internal (string helpers).
package ce;

public final class h_2 {
  public static String B0(String text, String oldValue, String newValue) {
    return text.replace(oldValue, newValue);
  }
}
