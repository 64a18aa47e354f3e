// Stand-in for a Kotlin library helper: null checks and equality.
package intrinsics;

import java.util.Objects;

public final class Preconditions {
  public static void checkNotNull(Object value, String name) {
    if (value == null) throw new NullPointerException(name + " must not be null");
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
