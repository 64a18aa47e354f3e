/*
 * Holds one recognized line and flattens it into a plain map for the method channel reply.
 */
package com.callevio.flutter_doc_scanner.entity;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

public class OCRLineResult {

    String text;
    Rect boundingBox;
    double confidence;

    /**
     * One recognized line.
     * @param text the line's text
     * @param boundingBox the line's box in the image
     * @param confidence the line's confidence, 0 to 1
     */
    public OCRLineResult(String text, Rect boundingBox, double confidence) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.confidence = confidence;
    }

    /**
     * A box from (10,20) to (110,40) gives left 10, top 20, right 110 and bottom 40; boundingBox
     * must not be null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("text", text);
        result.put("left", boundingBox.left);
        result.put("top", boundingBox.top);
        result.put("right", boundingBox.right);
        result.put("bottom", boundingBox.bottom);
        result.put("confidence", confidence);
        return result;
    }
}
