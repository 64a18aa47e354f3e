// Stand-in for a library internal (futures callback): only what this project's unreached code calls.
package tc;

public interface j_2 {
}
