/*
 * Asks for the image-read permission that fits the device's Android version, then sets up and
 * opens a photo picker that caps how many photos can be chosen. When the picker returns, the
 * picked items go through a background stream, and its callbacks deliver the results back to this
 * activity. onCreate and onResume both enter through checkPermissions, which starts the picker
 * only once the permission is held. The albumStarted flag makes startAlbumPicker run its setup
 * only once per activity instance. Cancelling the picker saves through DocumentSaver (unless the
 * source is the camera) and closes the screen.
 */
package com.callevio.flutter_doc_scanner.activity;

import album.AlbumBuilder;
import album.AlbumContext;
import album.AlbumRepository;
import album.BucketFilter;

import analytics.GroupSpec;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.EventReporter;

import app.album.AlbumImportCallback;
import callbacks.ContextCallback;
import app.misc.MultiCallback;

import collections.ListUtils;

import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;
import com.sangcomz.fishbun.adapter.image.ImageAdapter;

import androidx.core.content.ContextCompat;

import fusion.ScalarSource;

import intrinsics.Preconditions;

import java.util.ArrayList;
import java.util.Objects;

import observers.CallbackObserver;

import operators.ChainedStream;
import operators.EmptyStream;
import operators.FlatMapStream;
import operators.IterableSource;

import androidx.core.app.ActivityCompat;

import reactive.Stream;
import reactive.StreamDefaults;
import reactive.TaskScheduler;

import app.valvono.DocumentSaver;

import schedulers.SchedulerPool;

import app.valvono.ui.AlbumPermissionClick;
import app.valvono.ui.BaseActivity;

import validation.Checks;

public class AlbumActivity extends BaseActivity {
    /**
     * Folder passed in the "folderPath" extra; onActivityResult hands it to the result callback.
     */
    public String folderPath;
    /**
     * Value of the "from" extra; when it equals "Camera", a cancelled picker skips the
     * DocumentSaver call.
     */
    public String source;
    public int maxDocumentLimit;
    public int currentDocumentCount;
    /**
     * Set to this in onCreate so callbacks and DocumentSaver receive the activity itself.
     */
    public AlbumActivity activityHolder;
    /**
     * The same code is used for both version branches of the request and is checked in
     * onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 2048;
    public static final int initialValue = 0;
    /**
     * Becomes true when startAlbumPicker first runs its setup, and then blocks any repeat launch.
     */
    public boolean albumStarted = false;
    public boolean pendingPermissionRetry = false;
    public final ArrayList selectedPaths = new ArrayList();
    public ProgressDialog loadingDialog;

    /**
     * Requests the permission when it is missing, and the result arrives in
     * onRequestPermissionsResult; when it is already held, the picker starts at once.
     */
    public final void checkPermissions() {
        // Below API 33 both storage permissions must be granted, and if either is missing, both
        // are requested together.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    GroupSpec.LogEvent_FirebaseAndLocal("Album", "Permission", "Granted", null, EventReporter.getInstance());
                    this.startAlbumPicker();
                    return;
                }
            }

            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.permissionRequestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, only READ_MEDIA_IMAGES is needed.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, this.permissionRequestCode);
            } else {
                GroupSpec.LogEvent_FirebaseAndLocal("Album", "Permission", "Granted", null, EventReporter.getInstance());
                this.startAlbumPicker();
            }
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // Only the first grant result is checked, which for the two-permission request is
            // READ_EXTERNAL_STORAGE. An empty array, as from a cancelled request, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GroupSpec.LogEvent_FirebaseAndLocal("Album", "Permission", "Granted", null, EventReporter.getInstance());
                this.startAlbumPicker();
            } else {
                GroupSpec.LogEvent_FirebaseAndLocal("Album", "Permission", "Denied", null, EventReporter.getInstance());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // After a denial, a false rationale usually means the system will not show the
                    // prompt again, so a dialog offers the app settings instead. A true rationale
                    // leads straight to asking again through checkPermissions.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        (new AlertDialog.Builder(this)).setTitle(this.getString(R.string.dialog_title_album_permission_disabled)).setMessage(this.getString(R.string.dialog_content_request_album_permission)).setPositiveButton(this.getString(R.string.dialog_btn_open_setting), new AlbumPermissionClick(this, 1)).setNegativeButton(this.getString(R.string.common_noted), new AlbumPermissionClick(this, 0)).setCancelable(false).create().show();
                    } else {
                        this.checkPermissions();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Same flow for API 33 and above, with different AlbumPermissionClick modes
                    // than in the older-API branch.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")) {
                        (new AlertDialog.Builder(this)).setTitle(this.getString(R.string.dialog_title_album_permission_disabled)).setMessage(this.getString(R.string.dialog_content_request_album_permission)).setPositiveButton(this.getString(R.string.dialog_btn_open_setting), new AlbumPermissionClick(this, 3)).setNegativeButton(this.getString(R.string.common_noted), new AlbumPermissionClick(this, 2)).setCancelable(false).create().show();
                    } else {
                        this.checkPermissions();
                    }
                }
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the picker has already started, checkPermissions ends in startAlbumPicker, which
        // returns at once. So this only re-requests the permission if it has been withdrawn
        // meanwhile.
        if (this.pendingPermissionRetry || this.albumStarted) {
            this.pendingPermissionRetry = false;
            this.checkPermissions();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2024 is handled here; any other code is ignored.
        if (requestCode == 2024) {
            GroupSpec.LogEvent_FirebaseAndLocal("Album", "Operation", "Click_Done", null, EventReporter.getInstance());
            if (resultCode == RESULT_OK) {
                // If the "intent_path" extra is missing, this is null and requireNonNull below
                // throws with "source is null".
                ArrayList fileQueue = data.getParcelableArrayListExtra("intent_path");
                // Captured now, so the onNext callback receives the folder as it was at this
                // moment.
                String screenId = this.folderPath;
                // Shows the dialog created in onCreate, unless it is already on screen.
                if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                    this.loadingDialog.show();
                }

                // Process the picked files in the background and deliver the results to this screen
                Objects.requireNonNull(fileQueue, "source is null");
                IterableSource iterableSource = new IterableSource(fileQueue);
                MultiCallback mapper = new MultiCallback(8, this, fileQueue);
                int bufferSize = StreamDefaults.bufferSize;
                // Validates the arguments for the flat-map stage: unbounded concurrency and the
                // default buffer size.
                Checks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
                Checks.requirePositive(bufferSize, "bufferSize");
                Stream flatMapped;
                if ((Object) iterableSource instanceof ScalarSource) {
                    ScalarSource scalarSource = (ScalarSource) (Object) iterableSource;
                    flatMapped = EmptyStream.INSTANCE;
                } else {
                    // Each picked item is expanded through the mapper, which is built from this
                    // activity and the whole list.
                    flatMapped = new FlatMapStream(iterableSource, mapper, bufferSize);
                }
                AlbumImportCallback resultMapper = new AlbumImportCallback(9);
                ChainedStream mapped = new ChainedStream(flatMapped, resultMapper, 0);
                TaskScheduler scheduler = SchedulerPool.SHARED;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Adds a stage that takes the shared scheduler from SchedulerPool after the
                // mapping stage.
                Stream scheduled = new ChainedStream(mapped, scheduler, 1);
                MultiCallback onNext = new MultiCallback(9, this, screenId);
                AlbumImportCallback onError = new AlbumImportCallback(10);
                ContextCallback onComplete = new ContextCallback(this, 25);
                // The subscription starts the pipeline; results, errors and completion go to the
                // three callbacks.
                scheduled.subscribe(new CallbackObserver(onNext, onError, onComplete));
            } else {
                // Any result other than RESULT_OK, such as backing out of the picker, counts as
                // going back.
                GroupSpec.LogEvent_FirebaseAndLocal("Album", "Operation", "Click_Back", null, EventReporter.getInstance());
                if (!"Camera".equals(this.source)) {
                    DocumentSaver.INSTANCE.save(this.activityHolder, null);
                }

                this.finish();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_album);
        this.languageTag = "Album";
        this.activityHolder = this;
        this.folderPath = this.getIntent().getStringExtra("folderPath");
        this.source = this.getIntent().getStringExtra("from");
        // Defaults to a limit of 3 and an existing count of 0 when the extras are missing;
        // startAlbumPicker uses both to compute the selection cap.
        this.maxDocumentLimit = this.getIntent().getIntExtra("maxDocumentLimit", 3);
        this.currentDocumentCount = this.getIntent().getIntExtra("currentDocumentCount", 0);
        // Created here so that onActivityResult finds a dialog to show.
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Loading...");
        this.checkPermissions();
    }

    /**
     * Writes the picker configuration into static fields of AlbumRepository, then starts the
     * builder. Any exception is caught and logged as an Init Fail event. If the exception comes
     * after albumStarted is set, later calls return at once.
     */
    public final void startAlbumPicker() {
        try {
            if (this.albumStarted) {
                return;
            }

            this.albumStarted = true;
            EventReporter.getInstance().report(new EventLogEntity("Album", "Init", "Successfully", null));
            EventReporter.getInstance().report(new EventLogEntity("Album", "Operation", "Select_Photo", null));
            AlbumContext albumContext = new AlbumContext(this);
            ImageAdapter imageAdapter = new ImageAdapter(26);
            AlbumRepository instance = AlbumRepository.INSTANCE;
            // Clears shared static state before this launch writes its own settings into the same
            // static fields.
            AlbumRepository.reset();
            AlbumRepository.imageAdapter = imageAdapter;
            AlbumBuilder builder = new AlbumBuilder(albumContext);
            AlbumRepository repo = builder.repository;
            // Remaining room below the document limit, floored at 1. For example, a limit of 3
            // with 1 existing document allows 2; with 3 existing, 0 is raised to 1.
            int selectableCount = maxDocumentLimit - currentDocumentCount;
            if (selectableCount <= 0) selectableCount = 1;
            AlbumRepository.maxSelectable = selectableCount;

            // The status bar and toolbar are white with light status-bar icons, and the bottom bar
            // is black.
            String color = "#ffffff";
            int statusBarColor = Color.parseColor(color);
            int toolbarColor = Color.parseColor(color);
            AlbumRepository.statusBarColor = statusBarColor;
            AlbumRepository.toolbarColor = toolbarColor;
            AlbumRepository.statusBarLight = true;
            String bottomColor = "#000000";
            int bottomBarColor = Color.parseColor(bottomColor);
            AlbumRepository.bottomBarColor = bottomBarColor;
            AlbumRepository.portraitColumns = 1;
            AlbumRepository.landscapeColumns = 2;
            AlbumRepository.allViewEnabled = true;

            AlbumRepository.selectedItemHint = false;
            // GIF buckets are excluded from what the picker lists.
            AlbumRepository.excludedTypes = ListUtils.arrayListOf(new BucketFilter[]{BucketFilter.GIF});
            AlbumRepository.checkMode = false;
            Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            AlbumRepository.backIcon = backIcon;
            Drawable doneIcon = ContextCompat.getDrawable(this, R.drawable.ic_done);
            AlbumRepository.doneIcon = doneIcon;
            AlbumRepository.cameraThumbnail = false;
            String text = this.getString(R.string.album_title_all_photos);
            // Each title and message is null-checked before it is stored.
            Preconditions.checkNotNull(text, "allViewTitle");
            AlbumRepository.allPhotosTitle = text;
            text = this.getString(R.string.album_title_album);
            Preconditions.checkNotNull(text, "actionBarTitle");
            AlbumRepository.actionBarTitle = text;
            text = this.getString(R.string.tips_album_selection_reached_maximum);
            Preconditions.checkNotNull(text, "message");
            AlbumRepository.toastMaxReachedMsg = text;
            text = this.getString(R.string.tips_album_please_select_a_photo);
            Preconditions.checkNotNull(text, "message");
            AlbumRepository.toastNoPhotoSelectedMsg = text;
            // Launches the picker only after every static setting above has been written.
            builder.start();
        } catch (Exception exception) {
            GroupSpec.LogEvent_FirebaseAndLocal("Album", "Init", "Fail", null, EventReporter.getInstance());
            exception.printStackTrace();
        }

    }
}
