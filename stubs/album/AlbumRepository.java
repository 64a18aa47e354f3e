// Stand-in for the picker library's settings (outside library): one set of settings read by its screens.
package album;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

import java.util.ArrayList;

public final class AlbumRepository {
  public static final AlbumRepository INSTANCE = new AlbumRepository();
  public static ImageAdapter imageAdapter;
  public static int maxSelectable;
  public static int statusBarColor;
  public static int toolbarColor;
  public static boolean statusBarLight;
  public static int bottomBarColor;
  public static int portraitColumns;
  public static int landscapeColumns;
  public static boolean allViewEnabled;
  public static boolean selectedItemHint;
  public static ArrayList excludedTypes;
  public static boolean checkMode;
  public static Drawable backIcon;
  public static Drawable doneIcon;
  public static boolean cameraThumbnail;
  public static boolean detailEnabled;
  public static String allPhotosTitle;
  public static String actionBarTitle;
  public static String toastMaxReachedMsg;
  public static String toastNoPhotoSelectedMsg;
  public static final ArrayList albums = new ArrayList();

  static {
    reset();
  }

  public static void reset() {
    imageAdapter = null;
    maxSelectable = 10;
    statusBarColor = Color.parseColor("#303F9F");
    toolbarColor = Color.parseColor("#3F51B5");
    statusBarLight = false;
    bottomBarColor = Color.WHITE;
    portraitColumns = 1;
    landscapeColumns = 2;
    allViewEnabled = false;
    selectedItemHint = true;
    excludedTypes = new ArrayList();
    checkMode = false;
    backIcon = null;
    doneIcon = null;
    cameraThumbnail = false;
    detailEnabled = false;
    allPhotosTitle = "All";
    actionBarTitle = "Album";
    toastMaxReachedMsg = "";
    toastNoPhotoSelectedMsg = "";
    albums.clear();
  }
}
