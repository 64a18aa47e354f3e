// Stand-in for a library internal (camera overlay): only what this project's unreached code calls.
package options;

public interface CapabilityOptions {
}
