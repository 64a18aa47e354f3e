/*
 * Bundles three picker callbacks as a Kotlin Function0 whose behaviour depends on taskType and two
 * untyped arguments. Type 0 adds a captured file's URI to the media source and reloads the current
 * album; type 1 installs or refreshes the activity's adapter with a loaded image list; any other
 * type draws the count button's circle on a canvas. Each branch casts its arguments to the types
 * it needs and returns Unit.
 */
package app.picker;

import android.graphics.Canvas;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;
import com.sangcomz.fishbun.ui.picker.PickerActivity;
import com.sangcomz.fishbun.util.RadioWithTextButton;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.AlbumInfo;
import model.PickerRepository;
import album.AlbumRepository;
import app.album.AlbumIntentReader;
import app.album.MediaStoreSource;

// Runs one of several picker callbacks, chosen by taskType.
public final class PickerTask implements Function0 {

    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public PickerTask(int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        int type = this.taskType;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (type) {
            case 0:
                PickerActivity activity = (PickerActivity) first;
                File file = (File) second;
                PickerPresenter presenter = activity.getPickerPresenter();
                Uri uri = Uri.fromFile(file);
                PickerRepository repository = presenter.repository;
                MediaStoreSource mediaStoreSource = (MediaStoreSource) repository.mediaSource;
                // The URI is added to the source's entries before the album is read and reloaded.
                mediaStoreSource.entries.add(uri);
                AlbumInfo album = ((AlbumIntentReader) repository.albumReader).readAlbum();
                // When no album can be read, nothing reloads and the URI only sits in the entries
                // list.
                if (album != null) {
                    // The reload result is passed on to a PresenterCallback of kind 2.
                    presenter.loadImages(album.albumId, true).then(new PresenterCallback(presenter, 2));
                }
                return result;
            case 1:
                PickerPresenter listPresenter = (PickerPresenter) first;
                ArrayList imageList = (ArrayList) second;
                PickerView pickerView = listPresenter.view;
                PickerRepository listRepository = listPresenter.repository;
                ImageAdapter imageAdapter = AlbumRepository.imageAdapter;
                boolean showHeader = listRepository.hasHeader();
                PickerActivity pickerActivity = (PickerActivity) pickerView;
                // The adapter is created on the first list, with the header flag the repository
                // reports at that moment; later lists reuse it.
                if (pickerActivity.adapter == null) {
                    PickerAdapter pickerAdapter = new PickerAdapter(imageAdapter, pickerActivity, showHeader);
                    pickerActivity.adapter = pickerAdapter;
                    RecyclerView recyclerView = pickerActivity.recyclerView;
                    // Without a RecyclerView the adapter is still stored on the activity but not
                    // attached.
                    if (recyclerView != null) {
                        recyclerView.setAdapter(pickerAdapter);
                    }
                }
                PickerAdapter pickerAdapter2 = pickerActivity.adapter;
                if (pickerAdapter2 != null) {
                    pickerAdapter2.items = imageList;
                    // The whole list is replaced, so every row is rebound.
                    pickerAdapter2.notifyDataSetChanged();
                }
                // The presenter hears of the shown images only after the adapter holds the new
                // list.
                listPresenter.onImagesShown();
                return result;
            default:
                Canvas canvas = (Canvas) first;
                RadioWithTextButton radioWithTextButton = (RadioWithTextButton) second;
                // For a 90 by 90 button the circle is centred at (45, 45) with radius 30; integer
                // division drops fractions, so a width of 100 gives radius 33.
                canvas.drawCircle(radioWithTextButton.getWidth() / 2, radioWithTextButton.getHeight() / 2, radioWithTextButton.getWidth() / 3, radioWithTextButton.circlePaint);
                return result;
        }
    }
}
