// Stand-in for a library internal (state flow symbol): only what this project's unreached code calls.
package marker;

public final class Sentinel {
}
