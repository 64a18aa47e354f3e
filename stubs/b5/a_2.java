// Stand-in for a library internal (lazy factory): only what this project's unreached code calls.
package b5;

public interface a_2 {
    Object i();
}
