// Stand-in for ML Kit's TextRecognition (outside library): hands out the text recognizer.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
    /**
     * This stub ignores the options, unlike ML Kit, which builds the recognizer from them.
     */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
