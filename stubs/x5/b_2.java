// Stand-in for a library internal (provider): only what this project's unreached code calls.
package x5;

public interface b_2 {
    Object get();
}
