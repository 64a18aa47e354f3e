/*
 * Runs a camera screen that captures document pages into a folder given by the launching intent,
 * up to a page limit. The camera starts only after the camera permission is granted: initCamera
 * resolves the output folders, binds the views, configures CameraView and looks up the orientation
 * sensors. In auto-detect mode a frame processor feeds detection, and updateCaptureState combines
 * the detection flags with the device tilt from onSensorChanged to colour the overlay and the
 * capture button. Each recognised page is written to an origin file and a cut file and recorded as
 * an item. A follow-up screen can replace the item list through onActivityResult, and pressing
 * back deletes every saved file.
 */
package com.callevio.flutter_doc_scanner.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.EventReporter;

import camerasize.AspectRatioSelector;
import camerasize.SizeCriterion;
import camerasize.SizeSelectorChain;

import app.valvono.util.DocJsonCodec;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.cytevia.ooclapp.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;
import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.callevio.flutter_doc_scanner.view.OverlayView;

import app.compat.TaskRunnable;

import detect.SkewDetectionCallback;

import app.valvono.ui.ActivityRef;
import app.valvono.ui.BaseActivity;
import app.valvono.ui.FrameAnalyzer;
import app.valvono.ui.PermissionDialogClick;
import app.valvono.ui.ScanActionHolder;
import app.valvono.ui.ScanToolbarClick;

import fileutil.FileHelper;

import help.UsageHelpDialog;

import java.util.ArrayList;
import java.util.Iterator;

import sizing.SizeCriteria;

import skew.DocumentSkewDetector;
import skew.SkewCallback;

import app.valvono.DocumentSaver;

import analytics.GroupSpec;

public class AICameraActivity extends BaseActivity implements SensorEventListener {
    public static final int INITIAL_STATE = 0;
    public LinearLayout captureLayout;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public RelativeLayout flashStatusLayout;
    public TextView flashText;
    public ImageView flashIcon;
    public float initialTranslationX;
    public RelativeLayout usageHelperLayout;
    public float initialTranslationY;
    public String folderPath;
    public float initialScaleX;
    public String docType;
    public float initialScaleY;
    public String cutDir;
    public String originDir;
    public Bitmap capturedBitmap;
    public float lastX;
    public float lastY;
    public CameraView cameraView;
    public AICameraActivity activityContext;
    public AICameraActivity activityHolder;
    public ImageView captureButton;
    public OverlayView overlayView;
    public TextView tipsText;
    public LinearLayout doneLayout;
    public LinearLayout previewLayout;
    public ImageView backButton;
    public ImageView previewImage;
    public ImageView discardButton;
    public ImageView openAlbumButton;
    public ImageView bigPreviewImage;
    public TextView photoCountText;
    public TextView doneText;
    public ImageView doneNextIcon;
    /**
     * Pages captured in this session; the sum of this and existingDocumentCount is compared
     * against maxDocumentLimit throughout.
     */
    public int capturedCount = 0;
    /**
     * Pages the caller already holds, read from the "currentDocumentCount" extra in onCreate
     * (default 0).
     */
    public int existingDocumentCount = 0;
    public boolean isProcessing = false;
    public final int frameCount = 8;
    /**
     * The default of 20 is always replaced in onCreate by the "maxDocumentLimit" extra, which
     * itself defaults to 3.
     */
    public int maxDocumentLimit = 20;
    public ArrayList<SingleValvoNoItemEntity> scanItems = new ArrayList<>();
    public boolean autoDetect = true;
    public final boolean frameAnalysisEnabled = true;
    /**
     * Latest raw readings, kept so that each sensor event can be combined with the most recent
     * value from the other sensor.
     */
    public final float[] accelerometerReading = new float[3];
    public final float[] magnetometerReading = new float[3];
    public boolean hasAccelerometerReading = false;
    public boolean hasMagnetometerReading = false;
    public boolean flashOn = false;
    public boolean cameraInitialized = false;
    public boolean documentDetected = false;
    public boolean orientationValid = false;
    public boolean detectionStarted = false;
    public int stableFrameCount = 0;
    public boolean recheckPermission = false;

    /**
     * Sets isProcessing and hands the bitmap to the shared skew detector. The result arrives
     * asynchronously, so this method returns before any detection outcome is known.
     */
    public static void detectDocumentSkew(Bitmap pieBitmap, AICameraActivity activity, boolean isOrigin) {
        // Locking on the activity serialises the flag write and the detector call with any other
        // code that synchronises on the same activity.
        synchronized (activity) {
            activity.isProcessing = true;
            DocumentSkewDetector detector = DocumentSkewDetector.instance;
            SkewDetectionCallback callback = new SkewDetectionCallback(pieBitmap, activity, isOrigin);
            MLFrame frame = MLFrame.fromBitmap(pieBitmap);
            // One SkewCallback wrapper is attached for success and another for failure, and both
            // wrap the same callback object, so either outcome reaches the same callback.
            detector.analyzer.asyncDocumentSkewDetect(frame).addOnSuccessListener(new SkewCallback(callback)).addOnFailureListener(new SkewCallback(callback));
        }
    }

    /**
     * Stores one recognised page if the limit allows it, animates its preview, appends a matching
     * item and updates the counter. It then shows the limit-reached tip when the total hits the
     * limit exactly.
     */
    public static void handleRecognizedDocument(AICameraActivity
                                                        activity, Bitmap originBitmap, Bitmap bitmap,
                                                float confidence, RecognizeRectBean rectBean) {
        // Restores the discard button to full white, which undoes the 25% alpha tint that
        // initViews applies.
        activity.discardButton.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
        // Example: with a limit of 3, existingDocumentCount 1 and capturedCount 2, the total is 3,
        // so nothing is saved or added.
        if (activity.capturedCount + activity.existingDocumentCount < activity.maxDocumentLimit) {
            // The same millisecond timestamp name is used in both directories, which pairs each
            // origin file with its cut file.
            String date = System.currentTimeMillis() + ".png";
            String originPath = GroupSpec.buildPath(new StringBuilder(), activity.originDir, date);
            String cutPath = GroupSpec.buildPath(new StringBuilder(), activity.cutDir, date);
            // Each bitmap is written only when FileHelper.exists returns true for its path. The
            // item is still added with both paths either way.
            if (FileHelper.exists(originPath)) {
                FileHelper.saveBitmap(originBitmap, originPath);
            }
            if (FileHelper.exists(cutPath)) {
                FileHelper.saveBitmap(bitmap, cutPath);
            }
            // The Done button becomes clickable once at least one page has been added in this
            // call.
            activity.setDoneDisabled(false);
            // The preview fades in from zero alpha over 200 ms so that every new page is visibly
            // swapped in.
            activity.bigPreviewImage.setAlpha(0.0f);
            activity.bigPreviewImage.setVisibility(View.VISIBLE);
            activity.bigPreviewImage.setImageBitmap(bitmap);
            activity.bigPreviewImage.animate().alpha(1.0f).setDuration(200L).start();
            // The view's transform is recorded once, while all four fields still hold their
            // default of zero. Later calls reuse those values as the target for
            // animatePreviewToCorner.
            if (activity.initialTranslationX == 0.0f && activity.initialTranslationY == 0.0f && activity.initialScaleX == 0.0f && activity.initialScaleY == 0.0f) {
                activity.initialTranslationX = activity.bigPreviewImage.getTranslationX();
                activity.initialTranslationY = activity.bigPreviewImage.getTranslationY();
                activity.initialScaleX = activity.bigPreviewImage.getScaleX();
                activity.initialScaleY = activity.bigPreviewImage.getScaleY();
            }
            activity.animatePreviewToCorner(activity.bigPreviewImage);
            activity.bigPreviewImage.post(new TaskRunnable(activity, 29));
            SingleValvoNoItemEntity item = new SingleValvoNoItemEntity();
            item.setConfidence(confidence);
            // Indexes are 1-based and continue after the existing pages. For example, with 2
            // existing pages and none captured yet, the first new item gets index 3.
            item.setIndex(activity.capturedCount + activity.existingDocumentCount + 1);
            item.setCropImagePath(cutPath);
            item.setOriginImagePath(originPath);
            item.setRecognizeRect(rectBean);
            activity.scanItems.add(item);
            activity.capturedCount++;
            activity.photoCountText.setText(String.valueOf(activity.capturedCount));
        }

        // This uses an equality check, so the tip and the disabled icon appear on the call that
        // reaches the limit. The check also runs when nothing was added in this call.
        if (activity.capturedCount + activity.existingDocumentCount == activity.maxDocumentLimit) {
            String tip = activity.getString(R.string.tips_reached_maximum_of_images, activity.maxDocumentLimit);
            activity.captureButton.setImageDrawable(ContextCompat.getDrawable(activity.activityContext, R.drawable.ic_camera_capture_disable));
            activity.tipsText.setText(tip);
            activity.tipsText.setTextColor(Color.parseColor("#FAAD14"));
        }
        // In manual mode the method returns before originBitmap is recycled. In auto-detect mode
        // the bitmap is recycled after it has been saved.
        if (!activity.autoDetect) {
            return;
        }
        originBitmap.recycle();
    }

    /**
     * Either asks for the camera permission with request code 2024, answered in
     * onRequestPermissionsResult, or initialises the camera at most once when the permission is
     * already held.
     */
    public final void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 2024);
        } else {
            // Logs the grant event, then initialises only if initCamera has not already run.
            GroupSpec.logEvent("Camera", "Permission", "Granted", null, EventReporter.getInstance());
            if (!this.cameraInitialized) {
                initCamera();
            }
        }
    }

    public final void setupCamera() {
        this.cameraView.setLifecycleOwner(this);
        // A single 3:4 aspect-ratio criterion is used, so the preview stream and the captured
        // pictures share one size rule.
        SizeCriterion[] criteria = {SizeCriteria.wrap(AspectRatioSelector.of(3, 4))};
        SizeSelectorChain chain = new SizeSelectorChain(criteria, 1);
        // Comparing against the literal first keeps a null docType from throwing. This must run
        // before the autoDetect check below, because "VGM" documents get no frame processor.
        if ("VGM".equals(this.docType)) {
            this.autoDetect = false;
        }
        this.cameraView.setPreviewStreamSize(chain);
        this.cameraView.setPictureSize(chain);
        // Device rotation is ignored by the camera view, and screen tilt is judged from the
        // sensors in onSensorChanged instead.
        this.cameraView.setUseDeviceOrientation(false);
        this.cameraView.setPlaySounds(false);
        this.cameraView.addCameraListener(new ActivityRef(this));

        // Frame analysis is attached only in auto-detect mode; in manual mode updateCaptureState
        // enables capture without detection.
        if (this.autoDetect) {
            this.cameraView.addFrameProcessor(new FrameAnalyzer(this));
        }
    }

    /**
     * Derives the cut and origin directories from folderPath. folderPath must already be set from
     * the intent, which onCreate does before checking the permission.
     */
    public final void initPaths() {
        this.cutDir = GroupSpec.buildPath(new StringBuilder(), this.folderPath, "/cut/");
        this.originDir = GroupSpec.buildPath(new StringBuilder(), this.folderPath, "/origin/");
    }

    /**
     * Runs the setup steps in dependency order: paths first, then views (which finds cameraView),
     * then camera configuration that uses cameraView, then sensor lookup.
     */
    public final void initCamera() {
        try {
            // The flag is set before any step runs, so a setup that throws is not retried by later
            // permission checks.
            this.cameraInitialized = true;
            initPaths();
            initViews();
            setupCamera();
            // Sensors are looked up here rather than in onCreate, so onResume registers nothing
            // until initialisation has happened.
            this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            EventReporter.getInstance().report(new EventLogEntity("Camera", "Init", "Successfully", null));
        } catch (Exception e) {
            GroupSpec.logEvent("Camera", "Init", "Fail", null, EventReporter.getInstance());
            e.printStackTrace();
        }
    }

    /**
     * Binds every view, picks the camera engine and sets the initial disabled state of the Done
     * and discard controls before wiring the click handlers.
     */
    public final void initViews() {
        this.overlayView = findViewById(R.id.overlayView);
        this.cameraView = this.findViewById(R.id.camera);
        // The engine choice comes from the "use_camera1" preference, which defaults to false, so
        // Camera2 is used unless Camera1 was stored explicitly.
        SharedPreferences preferences = this.getSharedPreferences("CameraPrefsFile", MODE_PRIVATE);
        String result = "use_camera1";
        boolean useCamera1 = preferences.getBoolean(result, false);
        if (useCamera1) {
            this.cameraView.setEngine(Engine.CAMERA1);
        } else {
            this.cameraView.setEngine(Engine.CAMERA2);
        }
        this.tipsText = this.findViewById(R.id.tv_take_photo_count_tips);
        this.photoCountText = this.findViewById(R.id.tv_photo_count);
        this.captureLayout = this.findViewById(R.id.capturePictureSnapshot);
        this.backButton = this.findViewById(R.id.iv_back);
        this.previewImage = this.findViewById(R.id.iv_preview);
        this.discardButton = this.findViewById(R.id.iv_discard);
        this.openAlbumButton = this.findViewById(R.id.iv_open_album);
        this.bigPreviewImage = this.findViewById(R.id.big_preview_photo);
        this.captureButton = this.findViewById(R.id.btn_capture);
        this.flashStatusLayout = this.findViewById(R.id.rl_flash_status);
        this.flashText = this.findViewById(R.id.tv_flash);
        this.flashIcon = this.findViewById(R.id.iv_flash);
        this.usageHelperLayout = this.findViewById(R.id.rl_usage_helper);
        // A 25% alpha white tint marks the discard button as inactive until a page is added.
        this.discardButton.setColorFilter(Color.parseColor("#40FFFFFF"), PorterDuff.Mode.SRC_IN);
        this.doneLayout = findViewById(R.id.ll_done);
        this.doneText = findViewById(R.id.tv_done);
        this.doneNextIcon = findViewById(R.id.iv_done_next);
        this.previewLayout = findViewById(R.id.ll_preview);
        // setDoneDisabled reads activityContext, which onCreate assigns before this method can
        // run.
        setDoneDisabled(true);
        showAlbumButton(true);

        this.previewLayout.setOnClickListener(new ScanToolbarClick(this, 3));

        this.discardButton.setOnClickListener(new ScanActionHolder(this, 2));

        this.openAlbumButton.setOnClickListener(new ScanActionHolder(this, 3));

        this.flashStatusLayout.setOnClickListener(new ScanToolbarClick(this, 0));

        this.usageHelperLayout.setOnClickListener(new ScanToolbarClick(this, 1));

        this.doneLayout.setOnClickListener(new ScanActionHolder(this, 0));

        this.backButton.setOnClickListener(new ScanToolbarClick(this, 2));

        this.captureLayout.setOnClickListener(new ScanActionHolder(this, 1));
    }

    /**
     * Toggles between the album and discard buttons. INVISIBLE keeps each button's layout space,
     * so the toolbar does not shift.
     */
    public final void showAlbumButton(boolean flag) {
        if (flag) {
            discardButton.setVisibility(View.INVISIBLE);
            openAlbumButton.setVisibility(View.VISIBLE);
        } else {
            openAlbumButton.setVisibility(View.INVISIBLE);
            discardButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Derives the overlay colour and capture icon from the flags. In auto-detect mode, green with
     * an enabled icon requires detection started, a document detected and a valid orientation;
     * every other auto-detect combination shows the disabled icon.
     */
    public final void updateCaptureState() {
        if (this.autoDetect) {
            if (this.detectionStarted) {
                if (this.documentDetected) {
                    // For example, with a document detected but the phone tilted about 45 degrees,
                    // orientationValid is false, so the overlay turns red and capture looks
                    // disabled.
                    if (!this.orientationValid) {
                        this.overlayView.setPaintColor(Color.parseColor("#EB421D"));
                        this.captureButton.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.ic_camera_capture_disable));
                    } else {
                        this.overlayView.setPaintColor(Color.parseColor("#52C41A"));
                        // At or above the limit the icon is left as it is, so the disabled icon
                        // set in handleRecognizedDocument stays in place.
                        int sum = this.capturedCount + this.existingDocumentCount;
                        if (sum < this.maxDocumentLimit) {
                            this.captureButton.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.ic_camera_capture_enable));
                        }
                    }
                } else {
                    this.overlayView.setPaintColor(Color.parseColor("#EB421D"));
                    this.captureButton.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.ic_camera_capture_disable));
                }
            } else {
                // Before detection has started only the icon changes, and the overlay keeps its
                // previous colour.
                this.captureButton.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.ic_camera_capture_disable));
            }
        } else {
            // Manual mode ignores detection and tilt and always shows green, enabling the icon
            // only below the limit.
            this.overlayView.setPaintColor(Color.parseColor("#52C41A"));
            int sum = this.capturedCount + this.existingDocumentCount;
            if (sum < this.maxDocumentLimit) {
                this.captureButton.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.ic_camera_capture_enable));
            }
        }
    }

    /**
     * Passing true makes the Done control unclickable with dark text and icon; passing false
     * restores the active background, clickability and white text.
     */
    public final void setDoneDisabled(boolean value) {
        if (value) {
            this.doneLayout.setBackground(ContextCompat.getDrawable(this.activityContext, R.drawable.bg_scan_done_disable));
            this.doneLayout.setClickable(false);
            this.doneText.setTextColor(Color.parseColor("#000000"));
            this.doneNextIcon.setColorFilter(Color.parseColor("#000000"));
        } else {
            this.doneLayout.setBackground(ContextCompat.getDrawable(this.activityContext, R.drawable.bg_scan_done));
            this.doneLayout.setClickable(true);
            this.doneText.setTextColor(Color.parseColor("#FFFFFF"));
            this.doneNextIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Builds the dialog shown after a denied camera request that no longer qualifies for a
     * rationale.
     */
    private AlertDialog buildPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_title_request_camera_permission));
        builder.setMessage(getString(R.string.dialog_content_request_permission));
        builder.setPositiveButton(getString(R.string.dialog_btn_open_setting), new PermissionDialogClick(this, 1));
        builder.setNegativeButton(getString(R.string.common_noted), new PermissionDialogClick(this, 0));
        // Making the dialog non-cancelable forces the user to choose one of the two buttons.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        return alertDialog;
    }

    /**
     * Applies the item list returned by request 2025. Only RESULT_OK is handled, and an absent or
     * empty "SCAN_ITEMS" extra keeps the current list.
     */
    private void handleScanItemsResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            String result = "SCAN_ITEMS";
            String scanItemJson = data.getStringExtra(result);
            if (scanItemJson != null && !scanItemJson.isEmpty()) {
                this.scanItems = DocJsonCodec.decode(scanItemJson);
            }
            // The shooting tip is restored whenever the returned list plus existing pages is below
            // the limit.
            int totalCount = this.scanItems.size() + this.existingDocumentCount;
            if (totalCount < this.maxDocumentLimit) {
                this.tipsText.setText(getString(R.string.tips_scan_si_document_or_content));
                this.tipsText.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // An empty list resets the counter, hides the count and preview, and disables Done and
            // discard.
            if (this.scanItems.size() == 0) {
                this.capturedCount = 0;
                this.photoCountText.setVisibility(View.INVISIBLE);
                this.previewLayout.setVisibility(View.INVISIBLE);
                this.photoCountText.setText(String.valueOf(this.capturedCount));
                this.discardButton.setColorFilter(Color.parseColor("#40FFFFFF"), PorterDuff.Mode.SRC_IN);
                setDoneDisabled(true);
            } else {

                // The thumbnail shows the crop image of the last item, and the counter takes the
                // list size.
                this.previewImage.setImageBitmap(BitmapFactory.decodeFile(this.scanItems.get(this.scanItems.size() - 1).getCropImagePath()));
                this.capturedCount = this.scanItems.size();
                this.photoCountText.setVisibility(View.VISIBLE);
                this.photoCountText.setText(String.valueOf(this.capturedCount));
                this.tipsText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Result code 2 for request 10248 closes this screen.
     */
    private void handleCloseResult(int resultCode, Intent data) {
        if (resultCode == 2) {
            finish();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor event, int accuracy) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Results are routed by request code; other codes are ignored.
        if (requestCode == 2025) {
            handleScanItemsResult(resultCode, data);
        } else if (requestCode == 10248) {
            handleCloseResult(resultCode, data);
        }
    }

    /**
     * Deletes both the crop file and the origin file of every item, empties the list, passes null
     * to DocumentSaver, then finishes.
     */
    @Override
    public final void onBackPressed() {
        // The super call comes first, but the cleanup below still runs in the same call.
        super.onBackPressed();

        Iterator<SingleValvoNoItemEntity> iterator = this.scanItems.iterator();

        while (iterator.hasNext()) {

            SingleValvoNoItemEntity item = iterator.next();
            FileHelper.deleteFile(item.getCropImagePath());
            FileHelper.deleteFile(item.getOriginImagePath());
        }

        this.scanItems.clear();
        // The saver receives null instead of a list after the captured pages have been discarded.
        DocumentSaver.INSTANCE.save(this.activityHolder, null);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aicamera);
        this.languageTag = "Camera";
        Intent intent = getIntent();
        String result = "currentDocumentCount";
        // Read before checkCameraPermission, so the limit comparisons use the caller's values from
        // the start.
        this.existingDocumentCount = intent.getIntExtra(result, 0);
        this.folderPath = getIntent().getStringExtra("folderPath");
        this.docType = getIntent().getStringExtra("docType");
        // The caller's limit replaces the field default of 20, with 3 used when the extra is
        // missing.
        this.maxDocumentLimit = getIntent().getIntExtra("maxDocumentLimit", 3);
        // Both references must be set before checkCameraPermission, because initViews uses
        // activityContext.
        this.activityContext = this;
        this.activityHolder = this;

        // The permission check runs before the help dialog, so the system permission prompt and
        // the dialog can appear together.
        checkCameraPermission();
        try {
            String name = "CameraPrefsFile";
            SharedPreferences sharedPreferences = getSharedPreferences(name, MODE_PRIVATE);
            String key = "has_shown_help_dialog";
            // The key defaults to true, so the help dialog shows only when the preference has been
            // stored as false.
            boolean hasShown = sharedPreferences.getBoolean(key, true);
            if (!hasShown) {
                UsageHelpDialog usageHelpDialog = new UsageHelpDialog();
                FragmentManager manager = getSupportFragmentManager();
                String tag = "usage_help_dialog";
                usageHelpDialog.show(manager, tag);
                // The flag is written back as true, so the dialog shows at most once.
                Editor res = sharedPreferences.edit();
                res.putBoolean(key, true);
                res.apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The camera view may be null if initialisation never ran, hence the check before destroy.
        CameraView cameraView = this.cameraView;
        if (cameraView != null) {
            cameraView.destroy();
        }

        // Clearing the self-references and the preview view releases them when the activity is
        // destroyed.
        this.activityHolder = null;
        this.activityContext = null;
        this.bigPreviewImage = null;
    }

    @Override
    public final void onPause() {
        // Unregistering here pairs with the registration in onResume, so no sensor events arrive
        // while the screen is paused.
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2024) {
            // An empty result array counts as denied, and so does any single non-granted entry.
            boolean hasPermission = grantResults.length != 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (hasPermission) {
                GroupSpec.logEvent("Camera", "Permission", "Granted", null, EventReporter.getInstance());
                if (!this.cameraInitialized) {
                    initCamera();
                }
                // After a grant that arrives while the activity is running, the view is opened
                // explicitly if it is not yet open.
                if (!this.cameraView.isOpened()) {
                    this.cameraView.open();
                }
            } else {
                // When no rationale is due, the denial is logged and the settings dialog is shown.
                // Otherwise the permission is requested again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    EventReporter.getInstance().report(new EventLogEntity("Camera", "Permission", "Denied", null));
                    AlertDialog dialog = buildPermissionDialog();
                    dialog.show();
                } else {
                    checkCameraPermission();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Both sensors are registered on each resume, but only after initCamera has created the
        // manager.
        if (this.sensorManager != null) {
            this.sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
            this.sensorManager.registerListener(this, this.magnetometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
        }
        // The permission is rechecked on resume when the flag is set or the camera was set up.
        // Clearing the flag first makes one flagged resume trigger only one extra check.
        if (this.recheckPermission || this.cameraInitialized) {
            this.recheckPermission = false;
            checkCameraPermission();
        }
        super.onResume();
    }

    /**
     * Combines the two latest readings into device angles and sets orientationValid. It then calls
     * updateCaptureState on every event once both sensors have reported.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Each copy fills the 3-element array, matching the three axes these sensor types
            // report.
            System.arraycopy(event.values, 0, this.accelerometerReading, 0, event.values.length);
            this.hasAccelerometerReading = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, this.magnetometerReading, 0, event.values.length);
            this.hasMagnetometerReading = true;
        }
        // Angles are computed only after each sensor has reported at least once. From then on
        // every event uses the newest value of both.
        if (this.hasAccelerometerReading && this.hasMagnetometerReading) {
            float[] R = new float[9];
            SensorManager.getRotationMatrix(R, null, this.accelerometerReading, this.magnetometerReading);
            float[] orientationAngles = new float[3];
            SensorManager.getOrientation(R, orientationAngles);
            // Index 1 is pitch and index 2 is roll in SensorManager.getOrientation, converted here
            // from radians to degrees.
            float rollAngle = (float) Math.toDegrees(orientationAngles[1]);
            float Z = (float) Math.toDegrees(orientationAngles[2]);
            // This folds an angle into the range -180 up to but not including 180. For example,
            // 180 becomes -180, and -170 gives 10 % 360 - 180 = -170.
            float normalizedRollAngle = (rollAngle + 180) % 360 - 180;
            float normalizedZAngle = (Z + 180) % 360 - 180;
            // The device counts as well held when it lies nearly flat or stands nearly upright
            boolean belowThreshold = Math.abs(normalizedRollAngle) <= 15 && Math.abs(normalizedZAngle) <= 15;
            // Pitch near plus or minus 90 degrees means the phone is held nearly upright. The
            // accepted band is asymmetric: 80 or more, or -75 or less.
            boolean steeplyTilted = normalizedRollAngle >= 80 || normalizedRollAngle <= -75;
            // Both accepted poses give the same result; every other tilt marks the orientation
            // invalid.
            if (belowThreshold) {
                this.orientationValid = true;
                updateCaptureState();
            } else if (steeplyTilted) {
                this.orientationValid = true;
                updateCaptureState();
            } else {
                this.orientationValid = false;
                updateCaptureState();
            }
        }
    }

    /**
     * Animates the view over 300 ms to the translation and scale recorded in
     * handleRecognizedDocument.
     */
    public final void animatePreviewToCorner(ImageView previewImage) {
        previewImage.animate()
                .translationX(initialTranslationX)
                .translationY(initialTranslationY)
                .scaleX(initialScaleX)
                .scaleY(initialScaleY)
                .setDuration(300)
                .start();
    }

}
