// Stand-in for a library internal (state flow): only what this project's unreached code calls.
package flow;

public interface StateHolder {
}
