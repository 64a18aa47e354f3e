// Stand-in for the picker library's album list screen (outside library): lists the albums; when the all-photos view is on it opens that album at once, and passes the picker's result on.
package com.sangcomz.fishbun.ui.album.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

import java.util.ArrayList;

import album.AlbumAdapter;
import album.AlbumRepository;
import app.album.AlbumLoader;
import app.album.MediaStoreSource;
import app.album.model.AlbumItem;
import app.picker.CallableTask;
import listener.AlbumClickListener;

import kotlin.collections.EmptyList;

public class AlbumActivity extends app.gallery.GalleryContext implements AlbumClickListener {
  public AlbumAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(AlbumRepository.actionBarTitle);
    boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    RecyclerView list = new RecyclerView(this);
    list.setLayoutManager(new GridLayoutManager(this, portrait ? AlbumRepository.portraitColumns : AlbumRepository.landscapeColumns));
    adapter = new AlbumAdapter(this);
    list.setAdapter(adapter);
    setContentView(list);
    // No storage permission is requested before the media store is queried here, which FishBun's
    // album screen does.
    new CallableTask(new AlbumLoader(new MediaStoreSource(getContentResolver()), EmptyList.INSTANCE, AlbumRepository.allPhotosTitle, AlbumRepository.excludedTypes)).then(albums -> showAlbums((ArrayList) albums));
  }

  private void showAlbums(ArrayList albums) {
    AlbumRepository.albums.clear();
    AlbumRepository.albums.addAll(albums);
    adapter.notifyDataSetChanged();
    if (AlbumRepository.allViewEnabled && !albums.isEmpty()) {
      AlbumItem all = (AlbumItem) albums.get(0);
      startActivityForResult(new Intent(this, PickerActivity.class).putExtra("album_id", all.id).putExtra("album_name", all.name).putExtra("album_position", 0), 129);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 129 && (resultCode == RESULT_OK || AlbumRepository.allViewEnabled)) {
      setResult(resultCode, data);
      finish();
    }
  }
}
