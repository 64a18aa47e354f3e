/*
 * Robolectric tests for the page slider that views and deletes scanned pages. Pages are 8x8
 * single-colour PNGs, handed in as DocJsonCodec JSON under SCAN_ITEMS, together with
 * currentDocumentCount 2. Deleting takes the delete icon and a confirm dialog, and must remove
 * that page's files, update the pager and indicator dots, and renumber the remaining pages. The
 * screen returns the list it kept as RESULT_OK with the same extra, either on back or by itself
 * once no pages are left.
 */
package com.callevio.flutter_doc_scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.cytevia.ooclapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.valvono.util.DocJsonCodec;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final ArrayList<SingleValvoNoItemEntity> pages = new ArrayList<>();

    private void addPage(int color) throws Exception {
        SingleValvoNoItemEntity item = new SingleValvoNoItemEntity();
        // Pages are numbered from 3, so three pages get 3, 4 and 5.
        item.setIndex(pages.size() + 3);
        item.setCropImagePath(picture(color, "cut"));
        item.setOriginImagePath(picture(color, "origin"));
        pages.add(item);
    }

    private String picture(int color, String kind) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The colour goes into the file name so each page gets its own files for the deletion
        // checks.
        File file = new File(folder.getRoot(), kind + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private ImageSliderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSliderActivity.class)
                .putExtra("SCAN_ITEMS", DocJsonCodec.toJson(pages)).putExtra("currentDocumentCount", 2);
        return Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
    }

    private static void deleteCurrentPage(ImageSliderActivity activity) {
        activity.findViewById(R.id.iv_delete).performClick();
        // Clicking the dialog's positive button confirms the delete; idling then runs the work it
        // posts.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ArrayList<SingleValvoNoItemEntity> returned(ImageSliderActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned list is read back with the same codec that encoded the input.
        return DocJsonCodec.parseItems(shadowOf(activity).getResultIntent().getStringExtra("SCAN_ITEMS"));
    }

    private static void assertSelectedIndicator(ImageSliderActivity activity, int selected) {
        // Drawables loaded from one resource share a ConstantState, so comparing states tells
        // whether a dot shows the selected image.
        Object selectedState = activity.getDrawable(R.drawable.ic_indicator_selected).getConstantState();
        for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
            ImageView indicator = (ImageView) activity.indicatorLayout.getChildAt(i);
            assertEquals(i == selected, indicator.getDrawable().getConstantState() == selectedState);
        }
    }

    @Test
    public void deletingTheMiddlePageRenumbersTheRestAndBackReturnsThem() throws Exception {
        addPage(Color.RED);
        addPage(Color.GREEN);
        addPage(Color.BLUE);
        ImageSliderActivity activity = open();
        assertEquals(3, activity.indicatorLayout.getChildCount());
        assertSelectedIndicator(activity, 0);
        activity.viewPager.setCurrentItem(1);
        assertSelectedIndicator(activity, 1);

        deleteCurrentPage(activity);
        // Only the deleted page's cut and original files are removed; its neighbours keep theirs.
        assertFalse(new File(pages.get(1).getCropImagePath()).exists());
        assertFalse(new File(pages.get(1).getOriginImagePath()).exists());
        assertTrue(new File(pages.get(2).getCropImagePath()).exists());
        assertEquals(2, activity.indicatorLayout.getChildCount());
        // The selection stays at position 1, which now holds the page that was third.
        assertSelectedIndicator(activity, 1);
        // The pager now shows the former third page where the deleted one was.
        ImageView shown = (ImageView) activity.pagerAdapter.views.get(activity.viewPager.getCurrentItem());
        assertEquals(Color.BLUE, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(4, 4));
        assertEquals(2, activity.viewPager.getAdapter().getCount());

        activity.findViewById(R.id.iv_back).performClick();
        ArrayList<SingleValvoNoItemEntity> back = returned(activity);
        assertEquals(2, back.size());
        assertEquals(pages.get(0).getCropImagePath(), back.get(0).getCropImagePath());
        // The kept pages are renumbered 3 and 4; the former page 5 becomes 4.
        assertEquals(3, back.get(0).getIndex());
        assertEquals(pages.get(2).getOriginImagePath(), back.get(1).getOriginImagePath());
        assertEquals(4, back.get(1).getIndex());
    }

    @Test
    public void deletingTheLastPageReturnsAnEmptyListAndCloses() throws Exception {
        addPage(Color.RED);
        ImageSliderActivity activity = open();
        // Deleting the only page closes the screen and returns an empty list without a back press.
        deleteCurrentPage(activity);
        assertFalse(new File(pages.get(0).getCropImagePath()).exists());
        assertFalse(new File(pages.get(0).getOriginImagePath()).exists());
        assertTrue(returned(activity).isEmpty());
    }
}
