/*
 * Turns four page corners into one skew angle.
 */
package geometry;

import android.graphics.Point;

/**
 * Geometry of the page's corners.
 */
public final class GeometryUtils {
    /**
     * The page's skew in degrees: the mean slope of its top and bottom edges, 0 for an upright page.
     */
    public static float calculateAngle(Point topLeft, Point topRight, Point bottomLeft, Point bottomRight) {
        double top = Math.atan2(topRight.y - topLeft.y, topRight.x - topLeft.x);
        double bottom = Math.atan2(bottomRight.y - bottomLeft.y, bottomRight.x - bottomLeft.x);
        // Example: edges from (0,0) to (100,10) and from (0,100) to (100,110) both give about 5.71
        // degrees, and so does their mean.
        return (float) Math.toDegrees((top + bottom) / 2);
    }
}
