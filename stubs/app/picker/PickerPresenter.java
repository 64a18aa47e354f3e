// Stand-in for the picker library's picker logic (outside library): loads an album's images, keeps the selection in order, up to the limit.
package app.picker;

import android.graphics.Color;
import android.net.Uri;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

import java.util.ArrayList;

import album.AlbumRepository;
import app.album.ImageUriLoader;
import app.album.MediaStoreSource;
import model.ImageItem;
import model.ImageItemStyle;
import model.PickerRepository;

import kotlin.collections.EmptyList;

public final class PickerPresenter {
  public final PickerView view;
  public final PickerRepository repository;
  public final ArrayList items = new ArrayList();
  public final ArrayList selected = new ArrayList();

  public PickerPresenter(PickerView view, PickerRepository repository) {
    this.view = view;
    this.repository = repository;
  }

  public CallableTask loadImages(long albumId, boolean clearCache) {
    return new CallableTask(new ImageUriLoader(albumId, (MediaStoreSource) repository.mediaSource, AlbumRepository.excludedTypes, EmptyList.INSTANCE));
  }

  public void showImages(ArrayList uris) {
    ImageItemStyle style = new ImageItemStyle(Color.parseColor("#1677FF"), Color.WHITE, Color.WHITE, AlbumRepository.maxSelectable);
    items.clear();
    for (int i = 0; i < uris.size(); i++) {
      Uri uri = (Uri) uris.get(i);
      items.add(new ImageItem(i, uri, selected.indexOf(uri), style));
    }
    new PickerTask(1, this, items).invoke();
  }

  public void onImagesShown() {
    view.showTitle(AlbumRepository.actionBarTitle + " (" + selected.size() + "/" + AlbumRepository.maxSelectable + ")");
  }

  public void selectImage(int position) {
    ImageItem item = (ImageItem) items.get(position);
    if (item.selectedIndex == -1 && selected.size() >= AlbumRepository.maxSelectable) {
      view.showMessage(AlbumRepository.toastMaxReachedMsg);
      return;
    }
    if (item.selectedIndex == -1) {
      selected.add(item.uri);
    } else {
      selected.remove(item.uri);
    }
    item.selectedIndex = selected.indexOf(item.uri);
    ((PickerActivity) view).adapter.notifyItemChanged(position, "payload_update");
    onImagesShown();
  }

  public void onDeselected() {
    // The images selected after the removed one move up by one.
    for (int i = 0; i < items.size(); i++) {
      ImageItem item = (ImageItem) items.get(i);
      int index = selected.indexOf(item.uri);
      if (index != item.selectedIndex) {
        item.selectedIndex = index;
        ((PickerActivity) view).adapter.notifyItemChanged(i, "payload_update");
      }
    }
  }

  public void done() {
    if (selected.isEmpty()) {
      view.showMessage(AlbumRepository.toastNoPhotoSelectedMsg);
    } else {
      view.finishWithImages(selected);
    }
  }
}
