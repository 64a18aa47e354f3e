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

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator built with float values, such as ValueAnimator.ofFloat; any
        // other value type throws ClassCastException.
        val value: Float = animation.animatedValue as Float

        // End points are read from overlay on every update, so each frame aims at the corners
        // written by the previous frame below.
        val tl = PointF(
            Interpolation.mix(startTopLeft.x, overlay.topLeft.x, value, overlay.topLeft.x),
            Interpolation.mix(startTopLeft.y, overlay.topLeft.y, value, overlay.topLeft.y)
        )
        val tr = PointF(
            Interpolation.mix(startTopRight.x, overlay.topRight.x, value, overlay.topRight.x),
            Interpolation.mix(startTopRight.y, overlay.topRight.y, value, overlay.topRight.y)
        )
        val br = PointF(
            Interpolation.mix(startBottomRight.x, overlay.bottomRight.x, value, overlay.bottomRight.x),
            Interpolation.mix(startBottomRight.y, overlay.bottomRight.y, value, overlay.bottomRight.y)
        )
        val bl = PointF(
            Interpolation.mix(startBottomLeft.x, overlay.bottomLeft.x, value, overlay.bottomLeft.x),
            Interpolation.mix(startBottomLeft.y, overlay.bottomLeft.y, value, overlay.bottomLeft.y)
        )

        overlay.topLeft = tl
        overlay.topRight = tr
        overlay.bottomRight = br
        overlay.bottomLeft = bl
        // Redraws once, after all four corners are replaced.
        overlay.invalidate()
    }
}
