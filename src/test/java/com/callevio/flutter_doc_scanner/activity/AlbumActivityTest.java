/*
 * Robolectric tests for the album import screen, run against a temporary media folder served by
 * MediaStoreProvider. Each test opens the screen, either straight from an intent or through
 * Engine's scanDocument call. It then follows the request-2024 launch into the library's album and
 * picker screens, and clicks rows and buttons in the picker. Results reach the test through
 * PendingResultHolder's MethodReply or through the finishing state of the screen. setUp must run
 * before every test: it points the provider at the folder and resets the holder so an earlier
 * test's reply is not reused.
 */
package com.callevio.flutter_doc_scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import app.picker.PickerViewHolder;
import channel.PendingResultHolder;

import com.callevio.flutter_doc_scanner.entity.CameraType;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.callevio.flutter_doc_scanner.entity.ValvoNoResultEntity;
import com.cytevia.ooclapp.R;
import com.google.gson.Gson;
import com.sangcomz.fishbun.ui.picker.PickerActivity;

import dispatch.MethodReply;

import example.Engine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * The permission the screen asks for and that these tests grant or deny.
     */
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The reply installed in PendingResultHolder by setUp; the direct-intent tests read kind and
     * value from it.
     */
    private final MethodReply reply = new MethodReply();

    // Media folder: a.png (a dark picture with a light page), then b.png, c.png (plain grey) and a
    // GIF, each newer than the one before.
    @Before
    public void setUp() throws Exception {
        // Only the three PNGs become picker rows (openPicker waits for exactly three); the
        // last-modified times 1,000,000 to 4,000,000 ms fix the newest-first order to c, b, a.
        File media = folder.newFolder("DCIM");
        String[] names = {"a.png", "b.png", "c.png", "d.gif"};
        for (int i = 0; i < names.length; i++) {
            Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(i == 0 ? Color.rgb(40, 40, 40) : Color.GRAY);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // The white rectangle spans x 30 to 170, so the detected page in a.png should be about
            // 140 wide.
            if (i == 0) new Canvas(picture).drawRect(30, 40, 170, 260, paint);
            File file = new File(media, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            file.setLastModified(1_000_000L * (i + 1));
        }
        // The system property tells MediaStoreProvider which folder to list, and it is read when
        // the "media" provider is set up on the next line.
        System.setProperty("mediastore.folder", media.getPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Clearing resultSent lets the screen send a reply again even if an earlier test already
        // sent one.
        PendingResultHolder.instance.resultSent = false;
        PendingResultHolder.instance.result = reply;
    }

    /**
     * Room left is maxDocumentLimit 3 minus currentDocumentCount 1, so two pictures; a null from
     * leaves out the "from" extra.
     */
    private AlbumActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("maxDocumentLimit", 3).putExtra("currentDocumentCount", 1)
                .putExtra("folderPath", new File(folder.getRoot(), "scan").getPath());
        return Robolectric.buildActivity(AlbumActivity.class, from == null ? intent : intent.putExtra("from", from)).setup().get();
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), running the main looper each time so posted
     * work and background results are delivered, then fails if the condition still does not hold.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Follows the picker from the album screen's request 2024 to the image grid.
    private PickerActivity openPicker(AlbumActivity activity) throws Exception {
        // Skips any other launches queued before the picker request, such as a permission or
        // settings screen, until request code 2024 is found.
        ShadowActivity.IntentForResult start = shadowOf(activity).getNextStartedActivityForResult();
        while (start.requestCode != 2024) {
            start = shadowOf(activity).getNextStartedActivityForResult();
        }
        shadowOf(activity).clearNextStartedActivities();
        // The library's album screen forwards to the picker with request code 129 once its folder
        // list has loaded, which is why the test waits for a queued launch.
        Activity albums = Robolectric.buildActivity(com.sangcomz.fishbun.ui.album.ui.AlbumActivity.class, start.intent).setup().get();
        idleUntil(() -> shadowOf(albums).peekNextStartedActivityForResult() != null);
        assertEquals(129, shadowOf(albums).peekNextStartedActivityForResult().requestCode);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
        // Three rows means the GIF is left out of the grid.
        idleUntil(() -> picker.adapter != null && picker.adapter.getItemCount() == 3);
        return picker;
    }

    private static PickerViewHolder row(PickerActivity picker, int position) {
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        picker.recyclerView.measure(1080, 1920);
        picker.recyclerView.layout(0, 0, 1080, 1920);
        return (PickerViewHolder) picker.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void importsTwoPickedImagesAsPages() throws Exception {
        // Runs the whole path from the method call: the permission prompt, the picker, and the
        // JSON reply.
        Engine engine = new Engine();
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("scanDocMode", "album");
        arguments.put("maxDocumentLimit", 3);
        arguments.put("currentDocumentCount", 1);
        arguments.put("folderPath", new File(folder.getRoot(), "scan").getPath());
        arguments.put("languageCode", "en");
        MethodReply reply = engine.call("scanDocument", arguments);
        AlbumActivity activity = (AlbumActivity) engine.start(engine.openedScreen());
        assertEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // Request code 2048 with a 0 (granted) result is what makes the screen launch the picker.
        activity.onRequestPermissionsResult(2048, new String[]{MEDIA}, new int[]{0});
        PickerActivity picker = openPicker(activity);
        // Newest first: c, b, a; the GIF is left out. Picked: a (the page), then c.
        row(picker, 2).countButton.performClick();
        row(picker, 0).countButton.performClick();
        // The count button shows the selection order, so c, picked second, shows "2".
        assertEquals("2", row(picker, 0).countButton.content.text);
        picker.doneButton.performClick();
        ArrayList picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("intent_path");
        assertEquals(2, picked.size());

        // Hands the picker's result intent back to the album screen as if the library screen had
        // returned it.
        shadowOf(activity).receiveResult(new Intent(activity, com.sangcomz.fishbun.ui.album.ui.AlbumActivity.class),
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idleUntil(() -> reply.kind != null);
        ValvoNoResultEntity result = new Gson().fromJson((String) reply.value, ValvoNoResultEntity.class);
        assertEquals(CameraType.album, result.getType());
        assertEquals(2, result.getData().size());
        for (int i = 0; i < 2; i++) {
            SingleValvoNoItemEntity page = result.getData().get(i);
            // Page indexes continue after currentDocumentCount 1, so the two pages are numbered 2
            // and 3.
            assertEquals(i + 2, page.getIndex());
            assertTrue(new File(page.getOriginImagePath()).isFile());
            assertTrue(new File(page.getCropImagePath()).isFile());
        }
        // The page of a.png is cut out; c.png has none, so its cut is the whole picture.
        assertEquals(140, result.getData().get(0).getRecognizeRect().getBottomRight().x - result.getData().get(0).getRecognizeRect().getTopLeft().x, 4);
        // c.png is 200 wide, so a right edge at x 200 means the whole picture is used as the cut.
        assertEquals(200, result.getData().get(1).getRecognizeRect().getBottomRight().x);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectsNoMoreThanTheRoomLeftAndNotNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        PickerActivity picker = openPicker(open(null));
        picker.doneButton.performClick();
        assertEquals(picker.getString(R.string.tips_album_please_select_a_photo), ShadowToast.getTextOfLatestToast());
        for (int position = 0; position < 3; position++) {
            row(picker, position).countButton.performClick();
        }
        assertEquals(picker.getString(R.string.tips_album_selection_reached_maximum), ShadowToast.getTextOfLatestToast());
        assertEquals(2, picker.getPickerPresenter().selected.size());
        // Removing the first pick and then adding row 2 leaves two selected, and row 2 becomes the
        // second in order.
        row(picker, 0).countButton.performClick();
        row(picker, 2).countButton.performClick();
        assertEquals(2, picker.getPickerPresenter().selected.size());
        assertEquals("2", row(picker, 2).countButton.content.text);
    }

    @Test
    public void cancelRepliesNullUnlessOpenedFromTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        AlbumActivity fromCamera = open("Camera");
        shadowOf(fromCamera).receiveResult(shadowOf(fromCamera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(fromCamera.isFinishing());
        assertNull(reply.kind);

        AlbumActivity activity = open(null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("success", reply.kind);
        assertNull(reply.value);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionDeniedForGoodOffersSettingsOrClose() {
        AlbumActivity activity = open(null);
        // -1 is a denied result; the screen answers it with a dialog.
        activity.onRequestPermissionsResult(2048, new String[]{MEDIA}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Cleared so that the next started activity read below is the one the positive button
        // opens.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // The flag is set when the user is sent to the app settings page, so the permission can be
        // asked again on return.
        assertTrue(activity.pendingPermissionRetry);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", reply.kind);
        assertNull(reply.value);
        assertTrue(activity.isFinishing());
    }
}
