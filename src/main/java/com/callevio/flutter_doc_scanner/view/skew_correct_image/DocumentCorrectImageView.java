/*
 * An ImageView that draws a four-corner crop outline with round handles over its image and lets
 * the user drag each corner. The corners are kept in image pixel coordinates. onDraw reads the
 * scale from the image matrix, centers the scaled image to get offsets, stores both in fields and
 * maps the corners to view coordinates. onTouchEvent uses those same fields to pick a corner on
 * touch-down and to map moves back into image coordinates, clamped to the image. setPoints only
 * takes effect once a drawable is set, and getCropPoints returns the same array the drags modify.
 */
package com.callevio.flutter_doc_scanner.view.skew_correct_image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import corner.CornerPosition;

import styleable.ViewStyleable;

/**
 * 用来画边框线
 */
@SuppressLint("AppCompatCustomView")
public class DocumentCorrectImageView extends ImageView {

    /**
     * 图像在视图中的缩放后尺寸、缩放比例和偏移
     */
    public int scaledWidth;
    public int scaledHeight;
    /**
     * Copied from the image matrix on each draw and divided by during drags, so they stay 0 until
     * the view has drawn once.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Written in onDraw and read by onTouchEvent, so touches are converted with the values from
     * the latest draw.
     */
    public int offsetX;
    public int offsetY;


    /**
     * ImageView 的 Matrix 矩阵值
     */
    public final float[] matrixValues = new float[9];
    public static void adjustCorner(Point staticPoint, Point pointAdjacent, int curX, int curY, Point pointDiagonal){
        int staticX = staticPoint.x;
        int adjacentX = pointAdjacent.x;
        int diagonalX = pointDiagonal.x;
    }

    /**
     * Only an array of exactly four corners is drawn or dragged. It is the array passed to
     * setPoints, so drags change the caller's Point objects.
     */
    public Point[] cropPoints;
    /**
     * Points at the element of cropPoints being dragged; set on touch-down, cleared on up or
     * cancel, and matched by identity on move.
     */
    public Point selectedPoint = null;
    /**
     * Reset and reused on every draw.
     */
    public final Path cropPath = new Path();

    public final Paint pointStrokePaint;
    public final Paint pointFillPaint;
    public final Paint edgePaint;

    public final int indexOne = 1;
    public final int indexTwo = 2;
    public final int indexThree = 3;

    /**
     * Reads colors and sizes from the styled attributes by index, using the given default when one
     * is not set. The paints are built once here, and the attribute array is recycled after the
     * last read.
     */
    public DocumentCorrectImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 获取默认属性
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, ViewStyleable.documentCorrectImageView);
        // 使用从 XML 中获取的属性初始化线条和点的颜色及大小
        int cropLineColor = typedArray.getColor(
                2,
                Color.CYAN
        );

        float cropLineWidth = typedArray.getDimension(
                3,
                dpToPx(1f)
        );

        int pointStrokeColor = typedArray.getColor(
                4,
                Color.CYAN
        );

        float pointStrokeWidth = typedArray.getDimension(
                7,
                dpToPx(1f)
        );


        float backgroundLineWidth = typedArray.getDimension(
                1,
                dpToPx(0.5f)
        );
        int backgroundLineColor = typedArray.getColor(
                0,
                Color.WHITE
        );

        int pointFillColor = typedArray.getColor(
                6,
                Color.WHITE
        );

        int opaque =
                typedArray.getInt(5,175);
        // Clamps the handle fill alpha to the 0 to 255 range Paint.setAlpha takes, e.g. 300
        // becomes 255 and -20 becomes 0.
        opaque = Math.max(0, opaque);
        opaque = Math.min(opaque, 255);
        typedArray.recycle();

        pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointStrokePaint.setColor(pointStrokeColor);
        pointStrokePaint.setStrokeWidth(pointStrokeWidth);
        pointStrokePaint.setStyle(Paint.Style.STROKE);

        pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointFillPaint.setColor(pointFillColor);
        pointFillPaint.setStyle(Paint.Style.FILL);
        pointFillPaint.setAlpha(opaque);

        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setColor(cropLineColor);
        edgePaint.setStrokeWidth(cropLineWidth);
        edgePaint.setStyle(Paint.Style.STROKE);

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundLineColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(backgroundLineWidth);
    }

    /**
     * Multiplies by the screen density, e.g. 10dp at a density of 3.0 is 30px; this gives the 10dp
     * handle radius and the 14dp touch radius.
     */
    public final float dpToPx(float dp) {
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return dp * displayMetrics.density;
    }

    /**
     * 坐标转换，从实际的坐标系转成屏幕上的坐标系
     */
    public final float toViewX(Point point) {
        // Scales the image x and adds the centering offset, e.g. x 1000 at scale 0.5 with offsetX
        // 50 gives 550. The move handling in onTouchEvent inverts this.
        return offsetX +(point.x*scaleX);
    }

    /**
     * 坐标转换，从实际的坐标系转成屏幕上的坐标系
     */
    public final float toViewY(Point point) {
        // Same mapping as toViewX on the vertical axis, using offsetY and scaleY.
        return offsetY +(point.y*scaleY);
    }

    /**
     * Returns the stored array itself, so it reflects every drag.
     */
    public Point[] getCropPoints(){
        return cropPoints;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取ImageView中的bitmap drawable对象
        Drawable drawable = getDrawable();

        // 获取ImageView中的矩阵对象
        Matrix matrix = getImageMatrix();

        // 获取矩阵中的9个浮点值，对应图像的缩放、平移、旋转等变换
        matrix.getValues(matrixValues);

        // Only the scale entries are used here; the offsets come from centering below.
        scaleX = matrixValues[Matrix.MSCALE_X];
        scaleY = matrixValues[Matrix.MSCALE_Y];

        // 判断drawable是否为null
        if(drawable != null){
            // The offsets center the scaled image: a 1000×2000 image at scale 0.5 in a 600×1200
            // view becomes 500×1000, so offsetX is 50 and offsetY is 100. Integer division
            // truncates odd differences. With no drawable, the previous values are kept.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            scaledWidth = Math.round(intrinsicWidth * scaleX);
            scaledHeight = Math.round(intrinsicHeight * scaleY);
            offsetY = (getHeight() - scaledHeight) / 2;
            offsetX = (getWidth() - scaledWidth) / 2;
        }
        // The outline joins the corners in array order, so points given in a different order draw
        // a crossed shape.
        if(cropPoints != null && cropPoints.length == 4){
            cropPath.reset();

            Point pointOne = cropPoints[0];// Left top
            Point pointTwo = cropPoints[1];// Right top
            Point pointThree = cropPoints[2];// Right bottom
            Point pointFour = cropPoints[3];// Left bottom

            cropPath.moveTo(toViewX(pointOne), toViewY(pointOne));
            cropPath.lineTo(toViewX(pointTwo), toViewY(pointTwo));
            cropPath.lineTo(toViewX(pointThree), toViewY(pointThree));
            cropPath.lineTo(toViewX(pointFour), toViewY(pointFour));

            cropPath.close();

            // Draw crop path
            canvas.drawPath(cropPath, edgePaint);

            // Each handle is drawn twice at the same 10dp radius: first the outline, then the
            // translucent fill over it.
            for(Point point: cropPoints) {
                canvas.drawCircle(toViewX(point), toViewY(point), dpToPx(10), pointStrokePaint);
                canvas.drawCircle(toViewX(point), toViewY(point), dpToPx(10), pointFillPaint);
            }
        }


    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean isHandled = false;
        CornerPosition cornerPosition = null;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Tests every corner against a 14dp radius, which is larger than the 10dp handle
                // drawn. When several corners are in range, the last one in array order wins
                // because later matches overwrite earlier ones.
                if(cropPoints != null && cropPoints.length == 4) {
                    for (Point point : cropPoints) {
                        double distance = Math.sqrt(Math.pow((motionEvent.getX() - toViewX(point)), 2)
                                + Math.pow((motionEvent.getY() - toViewY(point)), 2));
                        if (distance < dpToPx(14)) {
                            selectedPoint = point;
                        }
                    }
                }

                // If no corner was picked, the event falls through to ImageView's own handling. If
                // that also returns false, Android sends no further events of this gesture to the
                // view.
                isHandled = selectedPoint != null;


                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag, so later moves change nothing until a new touch-down picks a
                // corner.
                selectedPoint = null;
                isHandled = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // The selected Point is found by reference, and its index is used as a
                // CornerPosition ordinal. This requires that enum to list its constants in the
                // same order as cropPoints.
                if (selectedPoint != null && cropPoints != null && cropPoints.length == 4) {
                    for (int i = 0; i < cropPoints.length; i++) {
                        if (selectedPoint == cropPoints[i]) {
                            cornerPosition = CornerPosition.values()[i];
                        }
                    }
                }

                // Clamps the touch to the image's on-screen bounds, removes the offset and divides
                // by the scale to get image coordinates, the inverse of toViewX. For example, with
                // offsetX 50, scale 0.5 and scaled width 500, a touch at 700 clamps to 550 and
                // gives 1000; the int cast truncates.
                int curX = (int) ((Math.min(Math.max(motionEvent.getX(), offsetX), offsetX + scaledWidth) - offsetX)
                        / scaleX);

                int curY = (int) ((Math.min(Math.max(motionEvent.getY(), offsetY), offsetY + scaledHeight) - offsetY)/
                        scaleY);

                if (selectedPoint != null && cornerPosition != null) {
                    switch (cornerPosition) {
                        case LEFT_TOP:
                            // Adjust top-left corner
                            adjustCorner(cropPoints[indexOne], cropPoints[indexThree], curX, curY, cropPoints[indexTwo]);
                            adjustCorner(cropPoints[indexOne], cropPoints[indexTwo], curX, curY, cropPoints[indexThree]);
                            adjustCorner(cropPoints[indexThree], cropPoints[indexTwo], curX, curY, cropPoints[indexOne]);
                            // Writing through selectedPoint changes the element inside cropPoints
                            // in place, and the invalidate below redraws it.
                            selectedPoint.x = curX;
                            selectedPoint.y = curY;
                            break;

                        case RIGHT_TOP:
                            // Adjust top-right corner
                            adjustCorner(cropPoints[0], cropPoints[indexTwo], curX, curY, cropPoints[indexThree]);
                            adjustCorner(cropPoints[0], cropPoints[indexThree], curX, curY, cropPoints[indexTwo]);
                            adjustCorner(cropPoints[indexThree], cropPoints[indexTwo], curX, curY, cropPoints[0]);
                            selectedPoint.x = curX;
                            selectedPoint.y = curY;
                            break;

                        case RIGHT_BOTTOM:
                            // Adjust bottom-right corner
                            adjustCorner(cropPoints[indexOne], cropPoints[indexThree], curX, curY, cropPoints[0]);
                            adjustCorner(cropPoints[0], cropPoints[indexOne], curX, curY, cropPoints[indexThree]);
                            adjustCorner(cropPoints[0], cropPoints[indexThree], curX, curY, cropPoints[indexOne]);
                            selectedPoint.x = curX;
                            selectedPoint.y = curY;
                            break;

                        case LEFT_BOTTOM:
                            // Adjust bottom-left corner
                            adjustCorner(cropPoints[0], cropPoints[indexTwo], curX, curY, cropPoints[indexOne]);
                            adjustCorner(cropPoints[0], cropPoints[indexOne], curX, curY, cropPoints[indexTwo]);
                            adjustCorner(cropPoints[indexOne], cropPoints[indexTwo], curX, curY, cropPoints[0]);
                            selectedPoint.x = curX;
                            selectedPoint.y = curY;
                            break;
                        default:
                            break;
                    }
                }
                isHandled = true;
                break;

            // Other actions, such as extra pointers, are reported as handled without changing
            // anything.
            default:
                isHandled = true;
                break;
        }

        // Redraws after every event, so the outline follows the finger during a drag.
        invalidate();
        return isHandled || super.onTouchEvent(motionEvent);
    }


    public void setPoints(Point[] points){
        // Points are ignored while no drawable is set, so the image must be assigned first. The
        // array is kept by reference, not copied.
        if(getDrawable() != null) {
            cropPoints = points;
            invalidate();
        }
    }

}
