// Stand-in for a Kotlin library internal (a function of no arguments).
package vd;

public interface a_2 {
  Object b();
}
