// Stand-in for the picker library's base screen (outside library).
package app.gallery;

import android.app.Activity;

public abstract class GalleryContext extends Activity {
}
