/*
 * Moves an overlay's four corners from given start points toward the corners the overlay held when
 * this listener was built. On each ValueAnimator frame it blends every start and end pair through
 * Interpolation.mix using the animated value, writes the four new points onto the overlay and asks
 * it to redraw. Build it after the overlay's target corners are set and before the animation
 * starts.
 */
package app.overlay

import android.animation.ValueAnimator
import android.graphics.PointF
import com.callevio.flutter_doc_scanner.view.OverlayView
import math.Interpolation

class OverlayCornerAnimator(
    val overlay: OverlayView,
    val startTopLeft: PointF,
    val startTopRight: PointF,
    val startBottomRight: PointF,
    val startBottomLeft: PointF
) : ValueAnimator.AnimatorUpdateListener {
    // End points are the overlay's corners when the animator is made, before the updates below
    // overwrite them.
    private val endTopLeft = PointF(overlay.topLeft.x, overlay.topLeft.y)
    private val endTopRight = PointF(overlay.topRight.x, overlay.topRight.y)
    private val endBottomRight = PointF(overlay.bottomRight.x, overlay.bottomRight.y)
    private val endBottomLeft = PointF(overlay.bottomLeft.x, overlay.bottomLeft.y)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws if the animator does not produce Float values, as one from
        // ValueAnimator.ofFloat does.
        val value: Float = animation.animatedValue as Float

        val tl = PointF(
            Interpolation.mix(startTopLeft.x, endTopLeft.x, value, endTopLeft.x),
            Interpolation.mix(startTopLeft.y, endTopLeft.y, value, endTopLeft.y)
        )
        val tr = PointF(
            Interpolation.mix(startTopRight.x, endTopRight.x, value, endTopRight.x),
            Interpolation.mix(startTopRight.y, endTopRight.y, value, endTopRight.y)
        )
        val br = PointF(
            Interpolation.mix(startBottomRight.x, endBottomRight.x, value, endBottomRight.x),
            Interpolation.mix(startBottomRight.y, endBottomRight.y, value, endBottomRight.y)
        )
        val bl = PointF(
            Interpolation.mix(startBottomLeft.x, endBottomLeft.x, value, endBottomLeft.x),
            Interpolation.mix(startBottomLeft.y, endBottomLeft.y, value, endBottomLeft.y)
        )

        overlay.topLeft = tl
        overlay.topRight = tr
        overlay.bottomRight = br
        overlay.bottomLeft = bl
        // invalidate schedules a redraw so the overlay paints the new corners.
        overlay.invalidate()
    }
}
