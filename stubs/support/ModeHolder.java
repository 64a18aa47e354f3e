// Stand-in for a library internal: only what this project's unreached code calls.
package support;

public class ModeHolder {
    public ModeHolder(int mode) {
    }
}
