// Stand-in for the picker library's image grid screen (outside library): shows one album's images; done returns the chosen Uris under "intent_path".
package com.sangcomz.fishbun.ui.picker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import action.PickerActionListener;
import album.AlbumRepository;
import app.album.AlbumIntentReader;
import app.album.MediaStoreSource;
import app.gallery.GalleryContext;
import app.picker.PickerAdapter;
import app.picker.PickerPresenter;
import app.picker.PickerView;
import app.picker.PresenterCallback;
import model.AlbumInfo;
import model.PickerRepository;

public class PickerActivity extends GalleryContext implements PickerActionListener, PickerView {
  public RecyclerView recyclerView;
  public PickerAdapter adapter;
  public TextView titleView;
  public ImageView doneButton;
  private PickerPresenter presenter;

  public PickerPresenter getPickerPresenter() {
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setStatusBarColor(AlbumRepository.statusBarColor);
    LinearLayout bar = new LinearLayout(this);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setBackgroundColor(AlbumRepository.toolbarColor);
    ImageView backButton = new ImageView(this);
    backButton.setImageDrawable(AlbumRepository.backIcon);
    backButton.setOnClickListener(view -> onBackPressed());
    bar.addView(backButton, 120, 120);
    titleView = new TextView(this);
    titleView.setTextColor(AlbumRepository.bottomBarColor);
    bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
    doneButton = new ImageView(this);
    doneButton.setImageDrawable(AlbumRepository.doneIcon);
    doneButton.setColorFilter(AlbumRepository.bottomBarColor);
    doneButton.setOnClickListener(view -> presenter.done());
    bar.addView(doneButton, 120, 120);
    recyclerView = new RecyclerView(this);
    recyclerView.setBackgroundColor(Color.BLACK);
    // The column count is fixed at three here, while FishBun takes it from the picker's settings.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(bar, -1, -2);
    root.addView(recyclerView, new LinearLayout.LayoutParams(-1, 0, 1));
    setContentView(root);
    AlbumIntentReader albumReader = new AlbumIntentReader(getIntent());
    presenter = new PickerPresenter(this, new PickerRepository(new MediaStoreSource(getContentResolver()), albumReader));
    AlbumInfo album = albumReader.readAlbum();
    presenter.loadImages(album.albumId, false).then(new PresenterCallback(presenter, 1));
  }

  @Override
  public void showTitle(String title) {
    titleView.setText(title);
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finishWithImages(ArrayList images) {
    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("intent_path", images));
    finish();
  }
}
