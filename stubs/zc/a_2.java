// Stand-in for a stream library internal (an action): only what this project's code calls.
package zc;

public interface a_2 {
  void run();
}
