// Stand-in for a library internal (function): only what this project's unreached code calls.
package p;

public interface a_2 {
    Object apply(Object input);
}
