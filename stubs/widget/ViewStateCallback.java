// Stand-in for a library internal: only what this project's unreached code calls.
package widget;

public interface ViewStateCallback {
    void onStateChanged(int event);
}
