/*
 * Previews a list of scanned items, passed as JSON in the "SCAN_ITEMS" extra, on swipeable
 * ViewPager pages. A row of indicator images below the pager marks the current page. onCreate
 * builds the pager, adds one indicator per item and highlights the first. PageChangeListener and
 * the delete and back click handlers are all built from this activity. Pressing back returns the
 * current item list as JSON under the same "SCAN_ITEMS" key with RESULT_OK.
 */
package com.callevio.flutter_doc_scanner.activity;

import actions.ViewActionListener;

import analytics.GroupSpec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.EventReporter;
import androidx.viewpager.widget.ViewPager;

import clicks.ClickHandler;

import app.valvono.util.DocJsonCodec;

import com.cytevia.ooclapp.R;
import com.callevio.flutter_doc_scanner.entity.EventLogEntity;
import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;

import java.util.ArrayList;

import pager.ImagePagerAdapter;

import app.valvono.ui.BaseActivity;
import app.valvono.ui.PageChangeListener;

public class ImageSliderActivity extends BaseActivity {
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;
    public LinearLayout indicatorLayout;
    /**
     * Starts empty, so the pager and indicators still build when no JSON arrives.
     */
    public ArrayList<SingleValvoNoItemEntity> scanItems = new ArrayList<>();
    public int currentDocumentCount;
    public static final int initialValue = 0;
    public ImageSliderActivity activityContext;
    public int currentPosition = 0;
    public ImageView deleteButton, backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);
        this.languageTag = "Preview";
        GroupSpec.LogEvent_FirebaseAndLocal("Preview", "Operation", "Present_Preview", null, EventReporter.getInstance());
        activityContext = this;
        String jsonString = this.getIntent().getStringExtra("SCAN_ITEMS");
        this.currentDocumentCount = this.getIntent().getIntExtra("currentDocumentCount", 0);
        // A missing or empty JSON string finishes the screen with the slide-out animation.
        // onCreate still runs to the end with the empty list, giving zero pages and zero
        // indicators.
        if (jsonString != null && !jsonString.isEmpty()) {
            this.scanItems = DocJsonCodec.parseItems(jsonString);
        } else {
            this.finish();
            this.overridePendingTransition(R.anim.hold, R.anim.slide_out_top);
        }

        deleteButton = findViewById(R.id.iv_delete);
        backButton = findViewById(R.id.iv_back);
        viewPager = findViewById(R.id.view_pager);

        backButton.setOnClickListener(new ClickHandler(this, 5));

        // The adapter gets the same list object held in scanItems.
        pagerAdapter = new ImagePagerAdapter(activityContext, scanItems);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new PageChangeListener(activityContext));

        deleteButton.setOnClickListener(new ViewActionListener(this, 4));

        // Indicator Lines
        indicatorLayout = findViewById(R.id.indicator_layout);
        // One indicator per item, each with an 8-pixel margin on the left and right.
        for (int i = 0; i < scanItems.size(); i++) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(R.drawable.ic_indicator_unselected);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(8, 0, 8, 0);
            indicator.setLayoutParams(params);
            indicatorLayout.addView(indicator);
        }

        // Highlights the first page. With no items there are no indicators, and this does nothing.
        updateIndicator(0);
    }

    /**
     * Shows the selected image on the child at position and the unselected image on every other
     * child. A position outside 0 to childCount minus 1 leaves all of them unselected.
     */
    public final void updateIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                indicator.setImageResource(R.drawable.ic_indicator_selected);
            } else {
                indicator.setImageResource(R.drawable.ic_indicator_unselected);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        EventReporter.getInstance().report(new EventLogEntity("Preview", "Operation", "Click_Back", null));
        Intent resultIntent = new Intent();
        // Sends back the list as it is now, so the caller reads the same "SCAN_ITEMS" key it
        // passed in.
        resultIntent.putExtra("SCAN_ITEMS", DocJsonCodec.toJson(scanItems));
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_top);
    }
}
