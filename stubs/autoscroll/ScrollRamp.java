// Stand-in for a library internal (auto-scroll ramp): only what this project's unreached code calls.
package autoscroll;

public abstract class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    public abstract float valueAt(long currentTime);
}
