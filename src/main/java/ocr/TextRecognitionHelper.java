/*
 * One shared, mutable holder; recognizer stays null until something assigns it.
 */
package ocr;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * Holds the text recognizer that the recognizeText call sets up and its listeners share.
 */
public final class TextRecognitionHelper {
    public static final TextRecognitionHelper instance = new TextRecognitionHelper();

    public TextRecognizer recognizer;
}
