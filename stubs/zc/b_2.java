// Stand-in for a stream library internal (a consumer): only what this project's code calls.
package zc;

public interface b_2 {
  void accept(Object value);
}
