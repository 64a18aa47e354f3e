// Stand-in for a library internal (fragment host): only what this project's unreached code calls.
package host;

public interface FragmentHost {
}
