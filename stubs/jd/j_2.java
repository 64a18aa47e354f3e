// Stand-in for a Kotlin library internal (the unit value).
package jd;

public final class j_2 {
  public static final j_2 a = new j_2();
}
