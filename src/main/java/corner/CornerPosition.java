/*
 * Clockwise from top-left, the order the skew correction input uses.
 */
package corner;

/**
 * The corners of the crop frame, in the order the frame holds them.
 */
public enum CornerPosition {
    LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM, LEFT_BOTTOM
}
