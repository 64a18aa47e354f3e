/*
 * Dispatches clicks from picker and album rows by kind. Album rows open the picker for that album,
 * count buttons select through the presenter, and thumbnails either open the detail screen or
 * select, depending on the static detailEnabled flag. Each case reads the holder's position at
 * click time, so recycled or moved rows report their current place.
 */
package app.picker;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import action.PickerActionListener;
import album.AlbumAdapter;
import album.AlbumViewHolder;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity;
import com.sangcomz.fishbun.ui.picker.PickerActivity;
import app.album.model.AlbumItem;
import listener.AlbumClickListener;
import album.AlbumRepository;

// kind 0: count button, kind 1: thumbnail, otherwise: album row.
public final class ClickHandler implements View.OnClickListener {

  public final int kind;
  public final RecyclerView.Adapter adapter;
  public final RecyclerView.ViewHolder holder;

  public ClickHandler(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    switch(this.kind) {
      default: {
        AlbumAdapter albumAdapter = (AlbumAdapter) adapter;
        RecyclerView.ViewHolder vh = (AlbumViewHolder) holder;

        AlbumClickListener albumClickListener = albumAdapter.albumClickListener;
        // The position is read from the holder when clicked, not when the handler was created, so
        // it follows list changes.
        int position = vh.getBindingAdapterPosition();
        AlbumItem album = (AlbumItem) albumAdapter.albums.get(vh.getBindingAdapterPosition());
        AlbumActivity albumActivity = (AlbumActivity) albumClickListener;
        Intent intent = new Intent(albumActivity, PickerActivity.class);
        intent.putExtra("album_id", album.id);
        intent.putExtra("album_name", album.name);
        intent.putExtra("album_position", position);
        // The result returns to AlbumActivity's onActivityResult under request code 129.
        albumActivity.startActivityForResult(intent, 129);
        return;
      }

      case 0: {
        PickerAdapter pickerAdapter = (PickerAdapter) adapter;
        PickerViewHolder vh = (PickerViewHolder) holder;

        PickerActionListener pickerListener = pickerAdapter.pickerListener;
        int position = vh.getBindingAdapterPosition();
        PickerPresenter presenter = ((PickerActivity) pickerListener).getPickerPresenter();
        // selectImage receives the raw adapter position, with the header row counted.
        presenter.selectImage(position);
        return;
      }

      case 1: {
        PickerAdapter pickerAdapter = (PickerAdapter) adapter;
        PickerViewHolder vh = (PickerViewHolder) holder;

        PickerActionListener pickerListener = pickerAdapter.pickerListener;
        int adapterPosition = vh.getBindingAdapterPosition();
        PickerPresenter presenter = ((PickerActivity) pickerListener).getPickerPresenter();
        if (AlbumRepository.detailEnabled) {
          // The header row shifts the image positions by one.
          if (presenter.repository.hasHeader()) {
            // For example, with a header, a tap on adapter position 3 opens the detail screen at
            // image index 2.
            adapterPosition--;
          }
          PickerActivity pickerActivity =
              (PickerActivity) presenter.view;
          Intent intent = new Intent(pickerActivity, DetailImageActivity.class);
          intent.putExtra("init_image_position", adapterPosition);
          pickerActivity.startActivityForResult(intent, 130);
        } else {
          // Without the detail screen a thumbnail tap behaves like the count button, using the
          // unadjusted position.
          presenter.selectImage(adapterPosition);
        }
        return;
      }
    }
  }

}
