// Stand-in for a library internal: only what this project's unreached code calls.
package barcode;

public final class ModuleCheck {
    public static boolean isThick() {
        return false;
    }
}
