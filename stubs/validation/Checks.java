// Stand-in for a stream library internal: argument checks.
package validation;

public final class Checks {
  public static int requirePositive(int value, String name) {
    if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    return value;
  }
}
