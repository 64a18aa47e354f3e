// Stand-in for a library internal (camera overlay targets): only what this project's unreached code calls.
package options;

public interface CapabilitySet extends CapabilityOptions {
    boolean supports(Capability capability);
}
