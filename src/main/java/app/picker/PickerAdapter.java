/*
 * Binds picker items to a grid of thumbnails with an optional leading header row. Each image row
 * shows its thumbnail, shrunk to 0.8 while selected, and a count button that shows the one-based
 * selection number, or a check mark when only one image may be picked. A partial rebind carrying
 * "payload_update" animates the scale and updates the button without reloading the thumbnail; any
 * other bind does the full bind. Created rows get click handlers, and the item list is swapped in
 * from outside and then refreshed.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import action.PickerActionListener;
import clicks.ViewClickListener;
import com.cytevia.ooclapp.R;
import com.sangcomz.fishbun.adapter.image.ImageAdapter;
import com.sangcomz.fishbun.ui.picker.PickerActivity;
import com.sangcomz.fishbun.util.RadioWithTextButton;
import content.ButtonContent;

import java.lang.ref.Reference;
import java.util.List;

import k1.b1_2;
import k1.u0_2;

import kotlin.collections.EmptyList;

import model.ImageItem;
import model.PickerItem;

public final class PickerAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Passed to every PickerViewHolder; thumbnails themselves load through the static
   * ImageAdapter.loadImage.
   */
  public final ImageAdapter imageLoader;
  public final PickerActionListener pickerListener;
  /**
   * When true, position 0 is the header row and gets its own view type.
   */
  public final boolean showHeader;
  /**
   * Raw list of PickerItem; the header position must also hold a PickerItem, because getItemId
   * casts the item at every position.
   */
  public List items;

  public PickerAdapter(ImageAdapter imageAdapter,
      PickerActivity listener,
      boolean showHeader) {
    this.imageLoader = imageAdapter;
    this.pickerListener = listener;
    this.showHeader = showHeader;
    // Holds EmptyList.INSTANCE until PickerTask assigns the loaded list.
    this.items = EmptyList.INSTANCE;
    // Ids come from each PickerItem's getId, so they must be unique across the list for stable ids
    // to hold.
    setHasStableIds(true);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public long getItemId(int position) {
    return ((PickerItem) this.items.get(position)).getId();
  }

  @Override
  public int getItemViewType(int position) {
    boolean isHeader = position == 0 && this.showHeader;
    // Integer.MIN_VALUE marks the header; every other row uses type 0, which onCreateViewHolder
    // maps to the picker item layout.
    return isHeader ? Integer.MIN_VALUE : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header holders are not PickerViewHolders and are left unbound.
    PickerViewHolder viewHolder = (holder instanceof PickerViewHolder)
        ? (PickerViewHolder) holder
        : null;
    if (viewHolder != null) {
      PickerItem item = (PickerItem) this.items.get(position);
      if (item instanceof ImageItem) {
        ImageItem imageItem = (ImageItem) item;
        View view = viewHolder.itemView;
        Uri uri = imageItem.uri;
        view.setTag(uri);
        RadioWithTextButton countButton = viewHolder.countButton;
        // Clearing the content first resets a recycled button, so a row whose image is not
        // selected keeps no number from an earlier item.
        countButton.content = ButtonContent.NONE;
        countButton.invalidate();
        int circleColor = imageItem.style.circleColor;
        countButton.setCircleColor(circleColor);

        int textColor = imageItem.style.textColor;
        countButton.setTextColor(textColor);

        int strokeColor = imageItem.style.strokeColor;
        countButton.setStrokeColor(strokeColor);

        int maxCount = imageItem.style.maxCount;
        // A maxCount of 1 means single selection and shows a check mark; any other maxCount shows
        // numbers.
        boolean isMaxSelectable = maxCount == 1;
        ImageView thumbImage = viewHolder.thumbImage;
        int ordinal = imageItem.selectedIndex;
        if (ordinal != -1) {
          thumbImage.setScaleX(0.8F);
          thumbImage.setScaleY(0.8F);
          // selectedIndex is zero-based with -1 meaning unselected, so index 2 shows "3".
          String text = String.valueOf(ordinal + 1);
          // With a single selectable image a check mark replaces the number.
          if (isMaxSelectable) {
            Context context = countButton.getContext();
            Drawable drawable = ContextCompat.getDrawable(
                context, R.drawable.ic_done_white_24dp);
            // getDrawable may return null, and then the button keeps its cleared content.
            if (drawable != null) {
              countButton.setDrawable(drawable);
            }
          } else {
            countButton.setText(text);
          }
        } else {
          // A recycled view may still hold the 0.8 scale of an earlier selected item, so
          // unselected rows reset it.
          thumbImage.setScaleX(1.0F);
          thumbImage.setScaleY(1.0F);
        }
        ImageAdapter.loadImage(thumbImage, uri);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
      int position,
      List payloads) {
    // Any payload list without "payload_update", including an empty one, falls back to the full
    // bind.
    boolean payloadUpdate = payloads.contains("payload_update");
    if (payloadUpdate) {
      PickerViewHolder pickerViewHolder = viewHolder instanceof PickerViewHolder
          ? (PickerViewHolder) viewHolder
          : null;
      if (pickerViewHolder != null) {
        PickerItem pickerViewItem = (PickerItem) this.items.get(position);
        if (pickerViewItem instanceof ImageItem) {
          ImageItem imageItem = (ImageItem) pickerViewItem;
          int ordinal = imageItem.selectedIndex;
          boolean hasOrdinal = ordinal != -1;
          float scale = hasOrdinal ? 0.8F : 1.0F;
          // This is the animated form of the scale set in onBindViewHolder. Each step checks the
          // reference first and is skipped once the view is gone.
          b1_2 animator = u0_2.a(pickerViewHolder.thumbImage);
          animator.c(200);
          Reference viewRef = animator.a;
          View scaleXView = (View) viewRef.get();
          if (scaleXView != null) {
            scaleXView.animate().scaleX(scale);
          }
          View scaleYView = (View) viewRef.get();
          if (scaleYView != null) {
            scaleYView.animate().scaleY(scale);
          }
          // The end action gets hasOrdinal, so a deselection reaches the presenter only after the
          // grow-back animation finishes.
          AnimationEndAction endAction = new AnimationEndAction(hasOrdinal, pickerViewHolder);
          View endActionView = (View) viewRef.get();
          if (endActionView != null) {
            // The end action is attached before start so that it belongs to this animation run.
            endActionView.animate().withEndAction(endAction);
          }
          View startView = (View) viewRef.get();
          if (startView != null) {
            startView.animate().start();
          }

          // Unlike the full bind, colors are not reapplied and the button is cleared only in the
          // unselected branch.
          boolean maxSelectable = imageItem.style.maxCount == 1;
          RadioWithTextButton countButton = pickerViewHolder.countButton;
          if (ordinal != -1) {
            String text = String.valueOf(ordinal + 1);
            if (maxSelectable) {
              Context context = countButton.getContext();
              Drawable drawable = ContextCompat.getDrawable(
                  context, R.drawable.ic_done_white_24dp);
              if (drawable != null) {
                countButton.setDrawable(drawable);
              }
            } else {
              countButton.setText(text);
            }
          } else {
            countButton.content = ButtonContent.NONE;
            countButton.invalidate();
          }
        }
      }
    }
    else {
      // A full rebind, including a fresh thumbnail load.
      this.onBindViewHolder(viewHolder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Header rows use the header layout with a click listener on the whole view.
    if (viewType == Integer.MIN_VALUE) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.header_item, parent, false);
      HeaderViewHolder vh = new HeaderViewHolder(view);
      view.setOnClickListener(new ViewClickListener(this, 4));
      return vh;
    }
    else {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.picker_item, parent, false);
      ImageAdapter imageLoader = this.imageLoader;
      PickerActionListener pickerListener = this.pickerListener;
      PickerViewHolder vh = new PickerViewHolder(
          view, imageLoader, pickerListener);
      // The count button and the thumbnail get separate handlers, kind 0 and kind 1, sharing this
      // holder so both read its position at click time.
      ClickHandler onClickListener = new ClickHandler(this, vh, 0);
      vh.countButton.setOnClickListener(onClickListener);
      ClickHandler thumbOnClickListener = new ClickHandler(this, vh, 1);
      vh.thumbImage.setOnClickListener(thumbOnClickListener);
      return vh;
    }
  }

}
