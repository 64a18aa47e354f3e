/*
 * Collects each page's recognition result into one list that all pages' listeners share, and
 * counts finished pages on a shared AtomicInteger. When the count reaches the number of bitmaps,
 * the list goes to the callback in page order.
 */
package ocr;

import android.graphics.Bitmap;

import app.docscanner.plugin.TextRecognitionCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores one page's recognized text at its index; the last page to finish hands the whole list to
 * the callback.
 */
public final class TextRecognitionSuccessListener implements OnSuccessListener<Text> {
    /**
     * Shared by every page of one call, and it counts successes only.
     */
    private final AtomicInteger finishedCount;
    private final ArrayList<Object> recognizedItems;
    /**
     * This page's slot in recognizedItems.
     */
    private final int index;
    private final List<Bitmap> bitmaps;
    private final TextRecognitionCallback callback;

    public TextRecognitionSuccessListener(TextRecognitionHelper helper, AtomicInteger finishedCount, ArrayList<Object> recognizedItems, int index, List<Bitmap> bitmaps, TextRecognitionCallback callback) {
        this.finishedCount = finishedCount;
        this.recognizedItems = recognizedItems;
        this.index = index;
        this.bitmaps = bitmaps;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Text text) {
        // Pages finish in any order, so the list grows to the index before the page is set.
        while (recognizedItems.size() <= index) {
            recognizedItems.add(null);
        }
        recognizedItems.set(index, text);
        // With three bitmaps the third success sees 3 and reports. A failed page never increments
        // the count, so after a failure this path never reports.
        if (finishedCount.incrementAndGet() == bitmaps.size()) {
            callback.onRecognized(recognizedItems);
        }
    }
}
