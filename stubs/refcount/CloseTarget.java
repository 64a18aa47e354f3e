// Stand-in for a library internal (close target): only what this project's unreached code calls.
package refcount;

public interface CloseTarget {
}
