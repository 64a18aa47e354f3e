// Stand-in for the picker library's image row (outside library): selectedIndex is -1 when not selected.
package model;

import android.net.Uri;

public final class ImageItem extends PickerItem {
  public final Uri uri;
  public int selectedIndex;
  public final ImageItemStyle style;

  public ImageItem(long id, Uri uri, int selectedIndex, ImageItemStyle style) {
    super(id);
    this.uri = uri;
    this.selectedIndex = selectedIndex;
    this.style = style;
  }
}
