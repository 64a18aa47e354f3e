/*
 * Keeps four corner points behind getters only; the no-argument constructor leaves all four null.
 */
package com.callevio.flutter_doc_scanner.entity;

import android.graphics.Point;

/**
 * The four corners of a page in its origin picture.
 */
public class RecognizeRectBean {
    private Point topLeft;
    private Point topRight;
    private Point bottomLeft;
    private Point bottomRight;

    public RecognizeRectBean() {
    }

    /**
     * Arguments come as top-left, bottom-left, top-right, bottom-right, not in clockwise order, so
     * a call in another order mislabels the corners without any error.
     */
    public RecognizeRectBean(Point topLeft, Point bottomLeft, Point topRight, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getBottomLeft() {
        return bottomLeft;
    }

    public Point getTopRight() {
        return topRight;
    }

    public Point getBottomRight() {
        return bottomRight;
    }
}
