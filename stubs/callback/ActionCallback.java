// Stand-in for a library internal (appcompat action mode callback): only what this project's unreached code calls.
package callback;

public interface ActionCallback {
    void onDestroy(Object mode);
}
