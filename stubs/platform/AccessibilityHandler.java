// Stand-in for a library internal: only what this project's unreached code calls.
package platform;

public class AccessibilityHandler {
    public Object bridge;
}
