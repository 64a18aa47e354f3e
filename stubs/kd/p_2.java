// Stand-in for a Kotlin library internal (the empty list).
package kd;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class p_2 extends AbstractList implements RandomAccess {
  public static final p_2 b = new p_2();

  @Override
  public Object get(int index) {
    throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
  }

  @Override
  public int size() {
    return 0;
  }
}
