// Stand-in for a stream library internal (a function): only what this project's code calls.
package zc;

public interface c_2 {
  Object apply(Object value);
}
