/*
 * Backs a ViewPager with one PhotoView per item and decodes the item's crop image file each time a
 * page is created. views mirrors the pages that are attached at the moment, so they can be looked
 * up by position.
 */
package pager;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.callevio.flutter_doc_scanner.entity.SingleValvoNoItemEntity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Pages of the preview: each shows the crop image of one item in a zoomable view.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<SingleValvoNoItemEntity> items;
    // The page view at each position, while it is in the pager.
    public final SparseArray<View> views = new SparseArray<>();

    public ImagePagerAdapter(Context context, ArrayList<SingleValvoNoItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // page empty.
        photoView.setImageBitmap(BitmapFactory.decodeFile(items.get(position).getCropImagePath()));
        container.addView(photoView);
        views.put(position, photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Keeps views limited to the pages that are still attached.
        views.remove(position);
    }

    // Every page is rebuilt on a change, so a deleted page does not stay on screen.
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and re-create
        // all attached pages, and each one decodes its file again.
        return POSITION_NONE;
    }
}
