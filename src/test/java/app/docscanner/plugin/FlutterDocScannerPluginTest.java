/*
 * Robolectric tests that drive the plugin through Engine's method calls. They check its replies,
 * the events collected in engine.events, the screen language chosen by languageCode, and the
 * uncaught-exception path that reports an error event and shows a dialog that closes the screen.
 */
package app.docscanner.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;

import app.valvono.ui.DiscardDialogClick;

import com.cytevia.ooclapp.R;

import dispatch.MethodReply;

import example.Engine;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FlutterDocScannerPluginTest {
    /**
     * JUnit makes a new instance for each test, so events from other tests never mix in.
     */
    private final Engine engine = new Engine();

    /**
     * Starts an album-mode scan with room for five documents and returns the screen the plugin
     * asked to open.
     */
    private Activity openScanner(String languageCode) throws Exception {
        engine.call("scanDocument", Map.of("scanDocMode", "album", "languageCode", languageCode,
                "maxDocumentLimit", 5, "currentDocumentCount", 0, "folderPath", "/tmp/scan"));
        return engine.start(engine.openedScreen());
    }

    @Test
    public void getPlatformVersionRepliesTheAndroidRelease() {
        MethodReply reply = engine.call("getPlatformVersion", null);
        assertEquals("success", reply.kind);
        // Built from Build.VERSION.RELEASE, so it follows whichever SDK Robolectric runs.
        assertEquals("Android " + Build.VERSION.RELEASE, reply.value);
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        MethodReply reply = engine.call("startScan", Map.of());
        assertEquals("notImplemented", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void reportedEventsReachTheListeningSinkOnTheMainThread() throws Exception {
        // The event is raised on a worker thread that is joined first, so anything that shows up
        // in engine.events must have come through the main looper.
        Thread worker = new Thread(() -> new DiscardDialogClick(null, 1).onClick(null, 0));
        worker.start();
        worker.join();
        // Nothing yet: delivery is queued on the main looper, which has not run.
        assertEquals(List.of(), engine.events);
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the looper delivers exactly one event, serialized as this JSON.
        assertEquals(List.of("{\"module\":\"Camera\",\"type\":\"Operation\",\"event\":\"Discard_Cancel\"}"), engine.events);
    }

    @Test
    public void scanDocumentShowsTheScreensInTheGivenLanguage() throws Exception {
        Map<String, String> titles = Map.of("zh-Hans", "错误", "zh-Hant", "錯誤", "en", "Error");
        // Each pass opens a fresh screen, so the string comes from that call's languageCode.
        for (String languageCode : List.of("zh-Hans", "zh-Hant", "en")) {
            assertEquals(titles.get(languageCode), openScanner(languageCode).getString(R.string.dialog_title_error));
        }
    }

    @Test
    public void anUncaughtExceptionReportsItAndTheErrorDialogClosesTheScreen() throws Exception {
        Activity screen = openScanner("en");
        // Drops whatever events opening the screen reported.
        engine.events.clear();
        // An exception with no message is reported as well.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new NullPointerException());
        assertEquals(1, engine.events.size());
        engine.events.clear();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // With a message, the event carries module Album for this album-mode screen, and the
        // message is the errorDetail inside a nested JSON string.
        assertEquals(List.of("{\"module\":\"Album\",\"type\":\"Error\",\"event\":\"Catch_Error\",\"param\":\"{\\\"errorDetail\\\":\\\"boom\\\"}\"}"),
                engine.events);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained before checking that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
