/*
 * Linear blend with a snap to the end value.
 */
package math;

/**
 * Linear interpolation between two values.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The value at fraction between from and to; from fraction 1 on it is exactly end.
     */
    public static float mix(float from, float to, float fraction, float end) {
        // For example mix(10, 20, 0.5, 20) is 15, and fraction 1.2 gives 20.
        return fraction >= 1f ? end : from + (to - from) * fraction;
    }
}
