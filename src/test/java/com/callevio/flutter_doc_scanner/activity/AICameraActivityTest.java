/*
 * Robolectric tests of the camera screen. Each test opens the screen through a scanDocument call,
 * sets the device pitch with fake accelerometer and magnetometer readings, and lets the camera
 * hand over the picture named by CameraView.picturePath. The tests then check detection, capture
 * gating, saved files, the items list, the screens that get launched and the final reply. Results
 * arrive asynchronously, so the tests poll with waitFor while advancing the main looper.
 */
package com.callevio.flutter_doc_scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.cytevia.ooclapp.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import app.valvono.util.DocJsonCodec;

import dispatch.MethodReply;

import example.Engine;

import help.UsageHelpDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class AICameraActivityTest {
    /**
     * A fresh temporary folder for each test holds the played picture and the scan folder.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Engine engine = new Engine();
    /**
     * The reply object of the scanDocument call, checked after the screen ends.
     */
    private MethodReply reply;
    /**
     * Kept so close can tear the screen down; it is null once a test has destroyed the screen
     * itself.
     */
    private ActivityController<AICameraActivity> controller;
    private AICameraActivity camera;
    /**
     * Shadow sensors registered with the SensorManager before each screen opens.
     */
    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * The corners run (60,50), (250,70), (240,350) and (50,330), and the assertions below compare
     * against these numbers. Both orientation sensors are registered so that hold can send to
     * them.
     */
    @Before
    public void playPage() throws Exception {
        // The camera plays a light quadrilateral on a dark ground, 300x400.
        Bitmap page = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        new Canvas(page).drawColor(Color.rgb(40, 40, 40));
        Path quad = new Path();
        quad.moveTo(60, 50);
        quad.lineTo(250, 70);
        quad.lineTo(240, 350);
        quad.lineTo(50, 330);
        quad.close();
        Paint paint = new Paint();
        paint.setColor(Color.rgb(235, 235, 230));
        new Canvas(page).drawPath(quad, paint);
        File picture = folder.newFile("page.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // JPEG at quality 95 is lossy, which is why the size and corner checks allow a few
            // pixels of slack.
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        CameraView.picturePath = picture.getPath();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
    }

    /**
     * Runs the remaining lifecycle steps so each test ends with a destroyed screen.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Opens the camera screen with the given docType, existing document count and limit, English
     * text and a scan folder under the temporary root. With granted false the camera permission is
     * left ungranted. setup runs the screen through create, start, resume and visible.
     */
    private AICameraActivity open(String docType, int current, int limit, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("scanDocMode", "camera");
        arguments.put("folderPath", folder.getRoot().getPath() + "/scan");
        arguments.put("currentDocumentCount", current);
        arguments.put("maxDocumentLimit", limit);
        arguments.put("docType", docType);
        arguments.put("languageCode", "en");
        reply = engine.call("scanDocument", arguments);
        controller = Robolectric.buildActivity(AICameraActivity.class, engine.openedScreen()).setup();
        camera = controller.get();
        return camera;
    }

    // Holds the device at the given pitch (degrees), with no roll.
    private void hold(double pitch) {
        // Builds the gravity vector for a device tipped by pitch: 0 gives (0, 0, 9.81), lying flat
        // face up, and 90 gives (0, -9.81, 0), standing upright.
        double radians = Math.toRadians(pitch);
        ShadowSensorManager sensors = shadowOf(camera.sensorManager);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (-9.81 * Math.sin(radians)), (float) (9.81 * Math.cos(radians))}).build());
        // A fixed magnetometer reading follows each accelerometer reading, so both sensors have
        // reported.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 20f, -40f}).build());
    }

    /**
     * Gives a condition 20 seconds of wall-clock time, moving the main looper on by 50 ms and
     * sleeping 20 ms each round so that both background work and posted callbacks make progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * When the screen auto-detects, holds the device level and waits for detection first. Then
     * clicks capture and waits until the items list reaches expectedItems.
     */
    private void capture(int expectedItems) throws InterruptedException {
        if (camera.autoDetect) {
            hold(0);
            waitFor(() -> camera.documentDetected);
        }
        camera.captureLayout.performClick();
        waitFor(() -> camera.scanItems.size() == expectedItems);
        // The thumbnail flight ends one second and 300 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private int captureIcon() {
        // The resource id the capture button's current drawable was made from, which tells the
        // enabled icon from the disabled one.
        return shadowOf(camera.captureButton.getDrawable()).getCreatedFromResId();
    }

    private static int files(String dir) {
        String[] names = new File(dir).list();
        // File.list returns null for a missing folder, which counts here as 0 files.
        return names == null ? 0 : names.length;
    }

    /**
     * At pitch 0 the page is found and the outline takes the accepted color. The corners, scaled
     * by lastX and lastY with 4 picture pixels of slack, match the drawn quadrilateral's corners.
     * Tipping to 50 degrees changes the outline and the capture icon and makes a click add
     * nothing.
     */
    @Test
    public void framesShowThePageAndGateTheCaptureOnHowTheDeviceIsHeld() throws Exception {
        open(null, 0, 5, true);
        hold(0);
        waitFor(() -> camera.documentDetected && camera.overlayView.strokePaint.getColor() == Color.parseColor("#52C41A"));
        // One more second lets the outline corners settle on the detected ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The corners reach the detected page's, in view coordinates.
        assertEquals(60 * camera.lastX, camera.overlayView.topLeft.x, 4 * camera.lastX);
        assertEquals(50 * camera.lastY, camera.overlayView.topLeft.y, 4 * camera.lastY);
        assertEquals(240 * camera.lastX, camera.overlayView.bottomRight.x, 4 * camera.lastX);
        assertEquals(350 * camera.lastY, camera.overlayView.bottomRight.y, 4 * camera.lastY);
        assertEquals(R.drawable.ic_camera_capture_enable, captureIcon());

        // 50 degrees lies outside both accepted bands.
        hold(50);
        assertEquals(Color.parseColor("#EB421D"), camera.overlayView.strokePaint.getColor());
        assertEquals(R.drawable.ic_camera_capture_disable, captureIcon());
        camera.captureLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, camera.scanItems.size());
    }

    /**
     * The values pin the band edges. Near flat, 12 and -12 pass but 20 fails; near upright, 82 and
     * -78 pass but 78 and -70 fail.
     */
    @Test
    public void orientationBandsAcceptFlatAndNearUprightHolds() {
        open(null, 0, 5, true);
        double[] valid = {0, 12, -12, 82, -78};
        double[] invalid = {20, 50, 78, -70};
        for (double pitch : valid) {
            hold(pitch);
            assertTrue("pitch " + pitch, camera.orientationValid);
        }
        for (double pitch : invalid) {
            hold(pitch);
            assertFalse("pitch " + pitch, camera.orientationValid);
        }
    }

    /**
     * Opened with two documents already counted, so the captures get indexes 3 and 4, while the
     * on-screen count shows only this session's 2.
     */
    @Test
    public void captureSavesBothPicturesAndAddsAnItemAfterTheExistingOnes() throws Exception {
        open(null, 2, 5, true);
        capture(1);
        Thread.sleep(1100); // The capture button ignores clicks within a second of the last.
        capture(2);
        // Each capture writes one original picture and one cut picture.
        assertEquals(2, files(camera.originDir));
        assertEquals(2, files(camera.cutDir));
        SingleValvoNoItemEntity item = camera.scanItems.get(0);
        assertEquals(3, item.getIndex());
        assertEquals(4, camera.scanItems.get(1).getIndex());
        assertTrue(item.getOriginImagePath().startsWith(folder.getRoot().getPath() + "/scan/origin/"));
        // The original and the cut share a file name, in different folders.
        assertEquals(new File(item.getOriginImagePath()).getName(), new File(item.getCropImagePath()).getName());
        // The cut picture is the page made upright: about 190x280, light all over.
        Bitmap cut = BitmapFactory.decodeFile(item.getCropImagePath());
        // The expected size comes from the quadrilateral's edges: the top edge from (60,50) to
        // (250,70) is about 191 long and the left edge from (60,50) to (50,330) about 280, each
        // checked within 8 pixels.
        assertEquals(190, cut.getWidth(), 8);
        assertEquals(280, cut.getHeight(), 8);
        // Points 10 pixels in from two opposite corners must be light, so no dark ground is left
        // in the cut.
        assertTrue(Color.red(cut.getPixel(10, 10)) > 200 && Color.red(cut.getPixel(cut.getWidth() - 10, cut.getHeight() - 10)) > 200);
        // The recognize rectangle keeps the corners in picture coordinates, within 3 pixels of the
        // drawn ones.
        assertEquals(60, item.getRecognizeRect().getTopLeft().x, 3);
        assertEquals(250, item.getRecognizeRect().getTopRight().x, 3);
        assertEquals(330, item.getRecognizeRect().getBottomLeft().y, 3);
        assertEquals("2", camera.photoCountText.getText().toString());
        // After a capture, the preview thumbnail and the discard button show.
        assertEquals(View.VISIBLE, camera.previewLayout.getVisibility());
        assertEquals(View.VISIBLE, camera.discardButton.getVisibility());
        assertTrue(camera.previewImage.getDrawable() != null);
    }

    /**
     * Clicking the thumbnail starts the preview for a result, with request code 2025 and the items
     * as JSON under SCAN_ITEMS. An OK result with a shorter list replaces the camera's list and
     * its count.
     */
    @Test
    public void thePreviewGetsThePagesAndItsListComesBack() throws Exception {
        open(null, 0, 5, true);
        capture(1);
        Thread.sleep(1100);
        capture(2);
        camera.previewLayout.performClick();
        ShadowActivity.IntentForResult preview = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(2025, preview.requestCode);
        assertEquals(2, DocJsonCodec.decode(preview.intent.getStringExtra("SCAN_ITEMS")).size());
        // The preview deleted the second page and hands back the first.
        Intent back = new Intent().putExtra("SCAN_ITEMS", DocJsonCodec.toJson(camera.scanItems.subList(0, 1)));
        shadowOf(camera).receiveResult(preview.intent, Activity.RESULT_OK, back);
        assertEquals(1, camera.scanItems.size());
        assertEquals("1", camera.photoCountText.getText().toString());
    }

    /**
     * The album opened from the camera carries from=Camera under request code 10248. A cancelled
     * result leaves the camera open, and result code 2 closes it.
     */
    @Test
    public void theAlbumOpenedFromTheCameraClosesItWithResultTwo() {
        open(null, 1, 5, true);
        camera.openAlbumButton.performClick();
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(10248, album.requestCode);
        assertEquals("Camera", album.intent.getStringExtra("from"));
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        assertFalse(camera.isFinishing());
        shadowOf(camera).receiveResult(album.intent, 2, null);
        assertTrue(camera.isFinishing());
    }

    /**
     * With two of three documents already taken, one capture reaches the limit. The warning then
     * shows the limit, the capture icon stays disabled even when the device is held level, and a
     * later click saves nothing more.
     */
    @Test
    public void atTheLimitTheWarningShowsAndCaptureStaysOff() throws Exception {
        open(null, 2, 3, true);
        capture(1);
        assertEquals(camera.getString(R.string.tips_reached_maximum_of_images, 3), camera.tipsText.getText().toString());
        assertEquals(View.VISIBLE, camera.tipsText.getVisibility());
        hold(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.ic_camera_capture_disable, captureIcon());
        Thread.sleep(1100); // The capture button ignores clicks within a second of the last.
        camera.captureLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, camera.scanItems.size());
        assertEquals(1, files(camera.cutDir));
    }

    /**
     * The VGM docType registers no frame processors, so capture needs no detection. The whole
     * 300x400 picture is saved as the cut, with confidence 0 and a rectangle covering it from
     * (0,0).
     */
    @Test
    public void vgmSavesTheWholePictureWithoutDetection() throws Exception {
        open("VGM", 0, 5, true);
        assertTrue(camera.cameraView.frameProcessors.isEmpty());
        capture(1);
        SingleValvoNoItemEntity item = camera.scanItems.get(0);
        Bitmap cut = BitmapFactory.decodeFile(item.getCropImagePath());
        assertEquals(300, cut.getWidth());
        assertEquals(400, cut.getHeight());
        assertEquals(0.0, item.getConfidence(), 0);
        assertEquals(300, item.getRecognizeRect().getBottomRight().x);
        assertEquals(400, item.getRecognizeRect().getBottomRight().y);
        assertEquals(0, item.getRecognizeRect().getTopLeft().x);
    }

    @Test
    public void anUndecodablePictureAddsNothingAndTheTipComesBack() throws Exception {
        open("VGM", 0, 5, true);
        // The camera now hands a picture whose JPEG data breaks off after its start marker.
        File broken = folder.newFile("broken.jpg");
        java.nio.file.Files.write(broken.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        CameraView.picturePath = broken.getPath();
        camera.captureLayout.performClick();
        // The tip showing again marks the end of the failed capture.
        waitFor(() -> camera.tipsText.getVisibility() == View.VISIBLE);
        assertEquals(0, camera.scanItems.size());
    }

    /**
     * Done finishes the screen and answers the scan with a JSON string. Its type names the camera
     * mode, and each data entry carries the crop path and an index, 1 for the first page when no
     * documents existed before.
     */
    @Test
    public void doneRepliesWithTheResultJson() throws Exception {
        open(null, 0, 5, true);
        capture(1);
        camera.doneLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        assertEquals("success", reply.kind);
        JSONObject result = new JSONObject((String) reply.value);
        assertEquals("camera", result.getString("type"));
        assertEquals("HUAWEI", result.getString("scanModel"));
        assertEquals(camera.scanItems.get(0).getCropImagePath(), result.getJSONArray("data").getJSONObject(0).getString("cropImagePath"));
        assertEquals(1, result.getJSONArray("data").getJSONObject(0).getInt("index"));
    }

    /**
     * Both exits, the on-screen back button and system back, each run on a fresh screen. In both,
     * every saved file is deleted, the screen finishes and the reply is a success with null.
     */
    @Test
    public void backButtonAndSystemBackDeleteTheFilesAndReplyNull() throws Exception {
        for (Runnable back : new Runnable[]{() -> camera.backButton.performClick(), () -> camera.onBackPressed()}) {
            open(null, 0, 5, true);
            capture(1);
            back.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, files(camera.cutDir) + files(camera.originDir));
            assertTrue(camera.isFinishing());
            assertEquals("success", reply.kind);
            assertNull(reply.value);
            // Torn down here and cleared, so close skips it.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /**
     * Discarding asks first, and the file stays until the positive button is pressed. Then every
     * file, item and count is cleared, the album button comes back and the screen stays open
     * without answering the call.
     */
    @Test
    public void discardAllAsksThenDeletesAndEmpties() throws Exception {
        open(null, 0, 5, true);
        capture(1);
        camera.discardButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, files(camera.cutDir));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, files(camera.cutDir) + files(camera.originDir));
        assertTrue(camera.scanItems.isEmpty());
        assertEquals(0, camera.capturedCount);
        assertEquals(View.VISIBLE, camera.openAlbumButton.getVisibility());
        assertFalse(camera.isFinishing());
        // kind is still null: the call has not been answered.
        assertNull(reply.kind);
    }

    /**
     * Each tap on the flash control toggles between torch and off and updates its label. The help
     * control shows the UsageHelpDialog under the tag usage_help_dialog.
     */
    @Test
    public void flashTogglesAndHelpShowsTheDialog() {
        open(null, 0, 5, true);
        camera.flashStatusLayout.performClick();
        assertEquals(Flash.TORCH, camera.cameraView.getFlash());
        assertEquals(camera.getString(R.string.btn_flash_on), camera.flashText.getText().toString());
        camera.flashStatusLayout.performClick();
        assertEquals(Flash.OFF, camera.cameraView.getFlash());
        assertEquals(camera.getString(R.string.btn_flash_off), camera.flashText.getText().toString());
        camera.usageHelperLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.getSupportFragmentManager().findFragmentByTag("usage_help_dialog") instanceof UsageHelpDialog);
    }

    /**
     * Without the camera permission, a denied result for request code 2024 shows a dialog. Its
     * positive button opens the application details settings, finishes the screen and answers with
     * a null success, and the camera is never opened.
     */
    @Test
    public void permissionDeniedForGoodOffersSettingsOrClosesWithNull() {
        open(null, 0, 5, false);
        camera.onRequestPermissionsResult(2024, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(camera.isFinishing());
        assertNull(reply.value);
        assertEquals("success", reply.kind);
        assertFalse(camera.cameraView != null && camera.cameraView.isOpened());
    }
}
