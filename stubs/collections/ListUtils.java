// Stand-in for a Kotlin library helper: list builders.
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListUtils {
  public static ArrayList arrayListOf(Object[] elements) {
    return new ArrayList(Arrays.asList(elements));
  }
}
