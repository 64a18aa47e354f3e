// Stand-in for a library internal (camera overlay target): only what this project's unreached code calls.
package options;

public enum Capability {
    PICTURE_SNAPSHOT
}
