// Stand-in for ML Kit's recognized Text (outside library): the lines read from one image.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {
    /**
     * This stub holds the lines directly, unlike ML Kit, which nests lines inside text blocks.
     */
    public final List<Line> lines;

    public Text(List<Line> lines) {
        this.lines = lines;
    }

    public static class Line {
        public final String text;
        public final Rect box;
        public final float confidence;

        public Line(String text, Rect box, float confidence) {
            this.text = text;
            this.box = box;
            this.confidence = confidence;
        }
    }
}
