/*
 * Draws a translucent filled, outlined quadrilateral through four public corner points given in
 * view pixel coordinates. The corners start at the origin, so the shape has no area until callers
 * assign them, and assignments appear only after the view redraws. setPaintColor recolors the
 * outline and the fill together.
 */
package com.callevio.flutter_doc_scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用来画边框线和填色
 */
public final class OverlayView extends View{
    public final Paint strokePaint;
    public final Paint fillPaint;
    public PointF topLeft = new PointF(0f,0f);
    public PointF topRight = new PointF(0f,0f);
    public PointF bottomRight = new PointF(0f,0f);
    public PointF bottomLeft = new PointF(0f,0f);
    public static final int DEFAULT_FLAGS;

    public OverlayView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#5CACEE"));
        paint.setStyle(Paint.Style.STROKE);
        // Converts the 2dp outline width to pixels, e.g. 6px at a density of 3.0.
        paint.setStrokeWidth(2.0F * this.getResources().getDisplayMetrics().density);
        this.strokePaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#5CACEE"));
        paint.setStyle(Paint.Style.FILL);
        // An alpha of 51 out of 255 makes the fill about 20% opaque.
        paint.setAlpha(51);
        this.fillPaint = paint;
    }

    @Override
    public final void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.moveTo(this.topLeft.x, this.topLeft.y);
        path.lineTo(this.topRight.x, this.topRight.y);
        path.lineTo(this.bottomRight.x, this.bottomRight.y);
        path.lineTo(this.bottomLeft.x, this.bottomLeft.y);
        path.close();
        canvas.drawPath(path, this.fillPaint);
        canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void setPaintColor( int color) {
        this.strokePaint.setColor(color);
        Paint fill = this.fillPaint;
        fill.setColor(color);
        // setColor replaces the alpha along with the color, so the 20% fill alpha is set again
        // afterwards.
        fill.setAlpha(51);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
