// Stand-in for a library internal (bottom sheet settling tracker): only what this project's unreached code calls.
package sheet;

public abstract class SettleTracker {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public abstract void continueSettling(int targetState);
}
