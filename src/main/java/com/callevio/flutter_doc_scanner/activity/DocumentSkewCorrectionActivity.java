/*
 * Shows a document's original image with four adjustable corners. On confirm, it stores the
 * corners on the item and sends the image to the skew-correction analyzer. The item arrives as
 * JSON in the "docItem" extra; onCreate decodes the item's original image and loads its stored
 * rectangle into the crop view. The corrected result goes to SkewCorrectionCallback along with an
 * angle computed from the corners. The back arrow and the back key both save through DocumentSaver
 * and close the screen. onDestroy recycles any bitmaps that were set.
 */
package com.callevio.flutter_doc_scanner.activity;

import analytics.GroupSpec;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.EventReporter;

import app.valvono.util.DocJsonCodec;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;
import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;
import com.callevio.flutter_doc_scanner.entity.RecognizeRectBean;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.callevio.flutter_doc_scanner.view.skew_correct_image.DocumentCorrectImageView;

import skew.DocumentSkewDetector;

import geometry.GeometryUtils;

import java.util.ArrayList;

import json.JsonMapper;

import app.store.CompositeHolder;
import listeners.SuccessHandler;

import app.valvono.DocumentSaver;

import app.valvono.ui.BaseActivity;
import app.valvono.ui.SkewCorrectionCallback;

public class DocumentSkewCorrectionActivity extends BaseActivity implements View.OnClickListener {
    public DocumentCorrectImageView cropImageView;
    public ImageView imageView;
    public Bitmap originalBitmap;
    public Bitmap correctedBitmap;
    public RelativeLayout layoutImage;
    public Bitmap croppedBitmap;
    public Point[] cropPoints;
    public SingleValvoNoItemEntity docItem;
    public DocumentSkewCorrectionActivity activityHolder;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Since RESULT_OK matches neither 1000 nor RESULT_CANCELED, this closes the screen exactly
        // when resultCode is 1000 or RESULT_CANCELED, whatever the request code. For example,
        // 10001 with RESULT_OK keeps the screen open.
        if ((requestCode != 10001 || resultCode != RESULT_OK) && (resultCode == 1000 || resultCode == RESULT_CANCELED)) {
            this.finish();
        }

    }

    @Override
    public final void onBackPressed() {
        DocumentSaver.INSTANCE.save(this.activityHolder, null);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // On confirm, clamps the corners, stores them on docItem, then starts the asynchronous
        // correction, whose result goes to SkewCorrectionCallback. With no picture loaded there are
        // no corners, and confirm does nothing.
        if (v.getId() == R.id.ll_adjust_and_done && this.cropImageView.getCropPoints() != null) {
            EventReporter.getInstance().report(new EventLogEntity("Crop", "Operation", "Confirm_Crop", null));
            ArrayList<Point> adjustedPoints = new ArrayList<>();
            Point[] points = this.cropImageView.getCropPoints();
            if (points != null) {
                int originalWidth = this.originalBitmap.getWidth();
                int originalHeight = this.originalBitmap.getHeight();
                Point[] pointArray = points;
                int length = points.length;

                int pointIndex;
                Point point;
                // Keep the crop corners inside the image bounds
                for(pointIndex = 0; pointIndex < length; ++pointIndex) {
                    point = pointArray[pointIndex];
                    // Only coordinates above the width or height are lowered; smaller values pass
                    // unchanged. The points are changed in place in the array the view returned.
                    if (point.x > originalWidth) {
                        point.x = originalWidth;
                    }

                    if (point.y > originalHeight) {
                        point.y = originalHeight;
                    }
                }

                // Expects exactly four corners. In onCreate the view was loaded in the order
                // top-left, top-right, bottom-right, bottom-left.
                adjustedPoints.add(points[0]);
                adjustedPoints.add(points[1]);
                adjustedPoints.add(points[2]);
                adjustedPoints.add(points[3]);
            }

            // Passes indices 0, 3, 1, 2, so the fourth list entry is the second constructor
            // argument.
            this.docItem.setRecognizeRect(new RecognizeRectBean(adjustedPoints.get(0), adjustedPoints.get(3), adjustedPoints.get(1), adjustedPoints.get(2)));
            // The angle is computed from the same four corners and is carried to
            // SkewCorrectionCallback.
            float angle = GeometryUtils.calculateAngle(adjustedPoints.get(0), adjustedPoints.get(1), adjustedPoints.get(3), adjustedPoints.get(2));
            DocumentSkewDetector corrector = DocumentSkewDetector.instance;
            Bitmap bitmap = this.originalBitmap;
            SkewCorrectionCallback callback = new SkewCorrectionCallback(this, angle);
            String tag = corrector.tag;
            MLFrame frame = MLFrame.fromBitmap(bitmap);
            MLDocumentSkewCorrectionCoordinateInput input = new MLDocumentSkewCorrectionCoordinateInput(adjustedPoints);
            Task task;
            try {
                // If the analyzer throws here, task stays null. The listener call below then
                // throws as well, so both errors are logged and the callback never runs.
                task = corrector.analyzer.asyncDocumentSkewCorrect(frame, input);
            } catch (Exception exception) {
                Log.e(tag, "The image does not meet the detection requirements.");
                task = null;
            }
            try {
                task.addOnSuccessListener(new SuccessHandler(corrector, callback, 19)).addOnFailureListener(new CompositeHolder(21, corrector, callback));
            } catch (Exception exception) {
                Log.e(tag, "Please set an image.");
            }
        }

        // Checked separately from the confirm branch. Back saves through DocumentSaver and closes
        // the screen, the same as onBackPressed.
        if (v.getId() == R.id.iv_back) {
            GroupSpec.LogEvent_FirebaseAndLocal("Crop", "Operation", "Click_Back", null, EventReporter.getInstance());
            DocumentSaver.INSTANCE.save(this.activityHolder, null);
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        this.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        this.setContentView(R.layout.activity_document_skew_corretion);
        this.languageTag = "Crop";

        try {
            Window window = this.getWindow();
            // The status bar color takes effect only with this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.black));
        } catch (Exception e) {
            Log.e("BaseActivity", e.getMessage());
        }

        this.activityHolder = this;

        // A lookup failure is logged as an Init Fail event, and onCreate then goes on to load the
        // item.
        try {
            this.layoutImage = this.findViewById(R.id.layout_image);
            this.imageView = this.findViewById(R.id.des_image);
            this.cropImageView = this.findViewById(R.id.iv_documetscan);
            this.findViewById(R.id.ll_adjust_and_done).setOnClickListener(this);
            this.findViewById(R.id.iv_back).setOnClickListener(this);
            EventReporter.getInstance().report(new EventLogEntity("Crop", "Init", "Successfully", null));
        } catch (Exception e) {
            GroupSpec.LogEvent_FirebaseAndLocal("Crop", "Init", "Fail", null, EventReporter.getInstance());
            Log.e("SuperResolutionActivity", e.getMessage());
        }

        String docItemJson = this.getIntent().getStringExtra("docItem");
        JsonMapper mapper = DocJsonCodec.mapper;
        // With no JSON mapper, or a JSON string that does not parse into an item, docItem is null.
        // No image is loaded, and confirm then finds no corners.
        SingleValvoNoItemEntity docItem = (SingleValvoNoItemEntity) (mapper != null
                ? mapper.fromJson(SingleValvoNoItemEntity.class, docItemJson) : null);
        this.docItem = docItem;
        if (docItem != null) {
            // Returns null when the file cannot be decoded, and then both image views stay empty.
            Bitmap bitmap = BitmapFactory.decodeFile(docItem.getOriginImagePath());
            if (bitmap != null) {
                this.originalBitmap = bitmap;
                RecognizeRectBean rect = this.docItem.getRecognizeRect();
                this.imageView.setImageBitmap(bitmap);
                Point p1 = rect.getTopLeft();
                Point p2 = rect.getTopRight();
                Point p3 = rect.getBottomLeft();
                Point p4 = rect.getBottomRight();
                // Reorders the stored corners clockwise, as top-left, top-right, bottom-right,
                // bottom-left, before giving them to the crop view.
                this.cropPoints = new Point[4];
                this.cropPoints[0] = p1;
                this.cropPoints[1] = p2;
                this.cropPoints[2] = p4;
                this.cropPoints[3] = p3;
                // The layout_image container is hidden once a picture is loaded into the crop
                // view.
                this.layoutImage.setVisibility(View.GONE);
                this.cropImageView.setImageBitmap(bitmap);
                this.cropImageView.setPoints(this.cropPoints);
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each bitmap is recycled only if it was set; the cropped and corrected fields are never
        // assigned in this class.
        if (this.originalBitmap != null) {
            this.originalBitmap.recycle();
        }

        if (this.croppedBitmap != null) {
            this.croppedBitmap.recycle();
        }

        if (this.correctedBitmap != null) {
            this.correctedBitmap.recycle();
        }
    }
}
