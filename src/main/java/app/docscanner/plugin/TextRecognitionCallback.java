/*
 * onRecognized and onFailure are the two outcomes of one recognizeText call, and both answer
 * through take, which claims the reply in PendingResultHolder under its lock. Whichever runs first
 * answers Flutter, and the other finds resultSent set and sends nothing. On success the pages are
 * also stored on the plugin's recognize result before the reply map is built.
 */
package app.docscanner.plugin;

import channel.PendingResultHolder;

import com.callevio.flutter_doc_scanner.entity.OCRLineResult;
import com.callevio.flutter_doc_scanner.entity.OCRResult;
import com.callevio.flutter_doc_scanner.entity.TextRecognizeResultEntity;
import com.google.mlkit.vision.text.Text;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a recognizeText call once: with one OCRResult per page when every page is read, or with
 * the error when a page fails.
 */
public final class TextRecognitionCallback {
    private final FlutterDocScannerPlugin plugin;

    public TextRecognitionCallback(FlutterDocScannerPlugin plugin) {
        this.plugin = plugin;
    }

    public void onRecognized(List<Object> recognizedItems) {
        List<OCRResult> pages = new ArrayList<>();
        List<Map<String, Object>> pageMaps = new ArrayList<>();
        // Each item must be a Text; an empty list answers with totalOCRNum 0 and an empty data
        // list.
        for (int i = 0; i < recognizedItems.size(); i++) {
            List<OCRLineResult> lines = new ArrayList<>();
            // A page's confidence is the mean over its lines, so lines at 0.9 and 0.7 give 0.8; a
            // page with no lines gets 0 instead of dividing by zero.
            double confidenceSum = 0;
            for (Text.Line line : ((Text) recognizedItems.get(i)).lines) {
                lines.add(new OCRLineResult(line.text, line.box, line.confidence));
                confidenceSum += line.confidence;
            }
            // Pages are numbered from 1 in the order of the recognized bitmaps.
            OCRResult page = new OCRResult(i + 1, lines, lines.isEmpty() ? 0 : confidenceSum / lines.size());
            pages.add(page);
            pageMaps.add(page.toMap());
        }
        TextRecognizeResultEntity result = plugin.getRecognizeResult();
        result.setTotalOCRNum(pages.size());
        result.setData(pages);
        Map<String, Object> reply = new HashMap<>();
        reply.put("totalOCRNum", result.getTotalOCRNum());
        reply.put("data", pageMaps);
        MethodChannel.Result pending = take();
        if (pending != null) {
            pending.success(reply);
        }
    }

    public void onFailure(Exception e) {
        MethodChannel.Result pending = take();
        if (pending != null) {
            // The error code is the fixed method name, and the message may be null.
            pending.error("recognizeText", e.getMessage(), null);
        }
    }

    // Returns the pending reply the first time only, so the call is answered once.
    private static MethodChannel.Result take() {
        PendingResultHolder holder = PendingResultHolder.instance;
        synchronized (holder) {
            if (holder.resultSent) {
                return null;
            }
            holder.resultSent = true;
            return holder.result;
        }
    }
}
