// Stand-in for a library internal (view drag helper): only what this project's unreached code calls.
package drag;

public abstract class DragHelper {
    public abstract void setDragState(int state);

    public abstract boolean continueSettling();
}
