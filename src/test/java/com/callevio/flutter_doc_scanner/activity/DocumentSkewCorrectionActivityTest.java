/*
 * Robolectric tests for the corner-adjust screen, opened through Engine's cropImage call with a
 * page item converted from Gson JSON to a map. The tests move corner handles on
 * DocumentCorrectImageView with touch events, mapping picture pixels to view points through the
 * view's offset and scale. They then confirm or go back and read the MethodReply: the adjusted
 * item as JSON, or success with a null value. One test also checks the saved cut image's size and
 * pixels.
 */
package com.callevio.flutter_doc_scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;

import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.callevio.flutter_doc_scanner.view.skew_correct_image.DocumentCorrectImageView;
import com.cytevia.ooclapp.R;
import com.google.gson.Gson;

import dispatch.MethodReply;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import example.Engine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DocumentSkewCorrectionActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Engine engine = new Engine();
    /**
     * Set by each open call to the reply for that call, so a second open in one test replaces it.
     */
    private MethodReply reply;

    private String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private DocumentSkewCorrectionActivity open(SingleValvoNoItemEntity item) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        // The item goes through JSON into a HashMap because the call arguments take plain maps,
        // not entity objects.
        arguments.put("docItem", new Gson().fromJson(new Gson().toJson(item), HashMap.class));
        reply = engine.call("cropImage", arguments);
        return (DocumentSkewCorrectionActivity) engine.start(engine.openedScreen());
    }

    // A dark 200x300 picture with a light page whose corners are (40,50) (160,40) (170,250) (30,260).
    private DocumentSkewCorrectionActivity open() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 40, 40));
        Path page = new Path();
        page.moveTo(40, 50);
        page.lineTo(160, 40);
        page.lineTo(170, 250);
        page.lineTo(30, 260);
        page.close();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        new Canvas(picture).drawPath(page, paint);
        SingleValvoNoItemEntity item = new SingleValvoNoItemEntity();
        item.setIndex(1);
        item.setOriginImagePath(save(picture, "origin.png"));
        item.setCropImagePath(save(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), "cut.png"));
        // The starting corners sit near the picture edges, so every corner has to be dragged onto
        // the page.
        item.setRecognizeRect(new RecognizeRectBean(new Point(10, 10), new Point(10, 290), new Point(190, 10), new Point(190, 290)));
        return open(item);
    }

    private static void touch(DocumentCorrectImageView view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // Drags the corner at (fromX, fromY) of the picture to the view point (toX, toY).
    private static void drag(DocumentCorrectImageView view, int fromX, int fromY, float toX, float toY) {
        // Presses at the view position of the picture corner so the view picks up that handle.
        touch(view, MotionEvent.ACTION_DOWN, view.toViewX(new Point(fromX, fromY)), view.toViewY(new Point(fromX, fromY)));
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void dragInPicture(DocumentCorrectImageView view, int fromX, int fromY, int toX, int toY) {
        // Adding 0.5 aims at the pixel's centre, so mapping the view point back to the picture
        // gives exactly (toX, toY) and not the pixel next to it.
        drag(view, fromX, fromY, view.offsetX + (toX + 0.5f) * view.scaleX, view.offsetY + (toY + 0.5f) * view.scaleY);
    }

    @Test
    public void draggedCornersCutThePageOutAndReplyWithTheItem() throws Exception {
        DocumentSkewCorrectionActivity activity = open();
        DocumentCorrectImageView view = activity.cropImageView;
        // Drawing the view once makes it lay out the picture; the offset and scale used by drag
        // come from that step.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // A drop far outside the view is clamped to the picture's corner (0,0).
        drag(view, 10, 10, -100, -100);
        assertEquals(new Point(0, 0), view.getCropPoints()[0]);
        dragInPicture(view, 0, 0, 40, 50);
        dragInPicture(view, 190, 10, 160, 40);
        dragInPicture(view, 190, 290, 170, 250);
        dragInPicture(view, 10, 290, 30, 260);

        activity.findViewById(R.id.ll_adjust_and_done).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals("success", reply.kind);
        SingleValvoNoItemEntity item = new Gson().fromJson((String) reply.value, SingleValvoNoItemEntity.class);
        RecognizeRectBean rect = item.getRecognizeRect();
        assertEquals(new Point(40, 50), rect.getTopLeft());
        assertEquals(new Point(160, 40), rect.getTopRight());
        assertEquals(new Point(170, 250), rect.getBottomRight());
        assertEquals(new Point(30, 260), rect.getBottomLeft());
        // The expected value is the mean slope angle, in degrees, of the top edge (dx 120, dy -10)
        // and the bottom edge (dx 140, dy -10).
        assertEquals(Math.toDegrees((Math.atan2(-10, 120) + Math.atan2(-10, 140)) / 2), item.getConfidence(), 1e-4);
        Bitmap cut = BitmapFactory.decodeFile(item.getCropImagePath());
        // The expected sizes agree with the longer top/bottom edge (about 140.4) and the side
        // edges (about 210.2), rounded down.
        assertEquals(140, cut.getWidth());
        assertEquals(210, cut.getHeight());
        // Points near the four corners and the middle must all be light, so nothing of the dark
        // background is left in the cut.
        for (int[] p : new int[][] {{4, 4}, {135, 4}, {70, 105}, {4, 205}, {135, 205}}) {
            assertTrue(Color.red(cut.getPixel(p[0], p[1])) > 200);
        }
    }

    @Test
    public void backRepliesNull() throws Exception {
        DocumentSkewCorrectionActivity activity = open();
        activity.findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals("success", reply.kind);
        assertNull(reply.value);

        activity = open();
        // The system back button must reply the same way as the back icon.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals("success", reply.kind);
    }

    @Test
    public void confirmWithAnUnreadablePictureKeepsTheScreenForBack() throws Exception {
        SingleValvoNoItemEntity item = new SingleValvoNoItemEntity();
        // The item names a file that does not exist, so the picture cannot be read.
        item.setOriginImagePath(new File(folder.getRoot(), "missing.png").getPath());
        DocumentSkewCorrectionActivity activity = open(item);
        activity.findViewById(R.id.ll_adjust_and_done).performClick();
        ShadowLooper.idleMainLooper();
        // Confirm sends no reply and leaves the screen open; back can still reply null after that.
        assertNull(reply.kind);
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }
}
