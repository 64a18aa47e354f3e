/*
 * Holds one picker grid cell, caching its thumbnail view and count button found by id, together
 * with the image loader and picker listener that click handlers and animation callbacks reach
 * through the holder.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import action.PickerActionListener;
import com.cytevia.ooclapp.R;
import com.sangcomz.fishbun.adapter.image.ImageAdapter;
import com.sangcomz.fishbun.util.RadioWithTextButton;

public final class PickerViewHolder extends RecyclerView.ViewHolder {

  public final ImageAdapter imageAdapter;
  public final PickerActionListener pickerListener;
  public final ImageView thumbImage;
  public final RadioWithTextButton countButton;

  public PickerViewHolder(View view,
      ImageAdapter imageAdapter,
      PickerActionListener onPickerActionListener) {
    super(view);
    this.imageAdapter = imageAdapter;
    this.pickerListener = onPickerActionListener;
    // The layout must contain both ids with these view types; a missing view leaves the field null
    // and a wrong type fails the cast.
    View thumbView = view.findViewById(R.id.img_thumb_image);
    this.thumbImage = (ImageView) thumbView;
    View countView = view.findViewById(R.id.btn_thumb_count);
    this.countButton = (RadioWithTextButton) countView;
  }

}
