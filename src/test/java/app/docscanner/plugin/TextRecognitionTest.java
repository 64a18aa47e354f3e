/*
 * Runs recognizeText end to end on real PNG crops, then checks by hand how the success and failure
 * listeners share one callback, so that a failed page yields a single error reply.
 */
package app.docscanner.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import channel.PendingResultHolder;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.Text;

import dispatch.MethodReply;

import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import listener.TaskListener;

import ocr.TextRecognitionHelper;
import ocr.TextRecognitionSuccessListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTest {
    /**
     * Robolectric's cache folder; every picture these tests use is written here.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    /**
     * Crops are passed in the order b, missing, a, blank c, and the pages come back sorted by path
     * as a, b, c. The unreadable crop takes no page number, even though its path sorts between
     * a.png and b.png, because '.' sorts before '0'.
     */
    @Test
    public void recognizeTextReadsEachCropInPathOrder() throws Exception {
        List<Map<String, Object>> items = new ArrayList<>();
        // page writes a 600x200 PNG and returns its path; a null word leaves it plain white.
        for (String path : new String[] {page("b.png", "WORLD"), dir + "/a0-missing.png", page("a.png", "HELLO"), page("c.png", null)}) {
            items.add(Map.of("cropImagePath", path));
        }
        MethodReply reply = new MethodReply();
        // The arguments nest the item list under param.data, inside a mutable HashMap.
        new FlutterDocScannerPlugin().onMethodCall(new MethodCall("recognizeText", Map.of("param", new HashMap<>(Map.of("data", items)))), reply);
        // Polls for at most 300 rounds of 50 ms, about 15 seconds, draining the main looper each
        // round so queued callbacks can answer.
        for (int i = 0; i < 300 && reply.kind == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<?, ?> result = (Map<?, ?>) reply.value;
        assertEquals(3, result.get("totalOCRNum"));
        List<?> pages = (List<?>) result.get("data");
        assertEquals(List.of("HELLO"), lines(pages.get(0)));
        assertEquals(List.of("WORLD"), lines(pages.get(1)));
        assertEquals(List.of(), lines(pages.get(2)));
        assertEquals(List.of(1, 2, 3), List.of(page(pages, 0), page(pages, 1), page(pages, 2)));
    }

    /**
     * With one unreadable crop, the reply is checked right after onMethodCall with no looper
     * draining, so this answer comes back without waiting for recognition.
     */
    @Test
    public void noReadableCropAnswersWithNoPages() {
        MethodReply reply = new MethodReply();
        List<Map<String, Object>> items = List.of(Map.of("cropImagePath", dir + "/missing.png"));
        new FlutterDocScannerPlugin().onMethodCall(new MethodCall("recognizeText", Map.of("param", new HashMap<>(Map.of("data", items)))), reply);
        assertEquals("success", reply.kind);
        assertEquals(0, ((Map<?, ?>) reply.value).get("totalOCRNum"));
    }

    /**
     * Wires the two listeners by hand onto tasks that are already finished: page 0 fails and page
     * 1 succeeds with empty text, and both share one counter, one list and one callback.
     */
    @Test
    public void aFailedPageAnswersTheCallOnce() {
        MethodReply reply = new MethodReply();
        AtomicInteger answers = new AtomicInteger();
        // Counts every answer the reply receives.
        reply.listener = answers::incrementAndGet;
        // Resets the shared pending-result holder so that this test's reply is the one the
        // callback answers.
        PendingResultHolder.instance.resultSent = false;
        PendingResultHolder.instance.result = reply;
        TextRecognitionHelper helper = TextRecognitionHelper.instance;
        TextRecognitionCallback callback = new TextRecognitionCallback(new FlutterDocScannerPlugin());
        // Two bitmaps make the success listeners wait for a count of 2, which the failed page
        // keeps from ever being reached.
        List<Bitmap> bitmaps = List.of(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        ArrayList<Object> recognized = new ArrayList<>();
        AtomicInteger finished = new AtomicInteger();
        // Listeners added without an executor run on the main thread, so nothing fires until the
        // looper is drained.
        Tasks.<Text>forException(new IOException("tesseract failed"))
                .addOnSuccessListener(new TextRecognitionSuccessListener(helper, finished, recognized, 0, bitmaps, callback))
                .addOnFailureListener(new TaskListener(helper, callback, 18));
        Tasks.forResult(new Text(List.of()))
                .addOnSuccessListener(new TextRecognitionSuccessListener(helper, finished, recognized, 1, bitmaps, callback))
                .addOnFailureListener(new TaskListener(helper, callback, 18));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", reply.kind);
        assertEquals("tesseract failed", reply.value);
        // The one failure gives one answer, and the success path never adds another.
        assertEquals(1, answers.get());
    }

    private String page(String name, String word) throws IOException {
        // Text size 72 at baseline (40, 130) fits one word inside the 600x200 white page.
        Bitmap bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (word != null) {
            Paint paint = new Paint();
            paint.setTextSize(72);
            canvas.drawText(word, 40, 130, paint);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Returns the text of each entry under ocrLineResults in one page map.
     */
    private static List<Object> lines(Object page) {
        List<Object> texts = new ArrayList<>();
        for (Object line : (List<?>) ((Map<?, ?>) page).get("ocrLineResults")) {
            texts.add(((Map<?, ?>) line).get("text"));
        }
        return texts;
    }

    private static Object page(List<?> pages, int index) {
        return ((Map<?, ?>) pages.get(index)).get("page");
    }
}
