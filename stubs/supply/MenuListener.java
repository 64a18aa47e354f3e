// Stand-in for a library internal (provider): only what this project's unreached code calls.
package supply;

public interface MenuListener {
    Object createConfig();
}
