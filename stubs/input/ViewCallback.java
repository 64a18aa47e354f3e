// Stand-in for a library internal (input content info compat): only what this project's unreached code calls.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ViewCallback {
    ClipDescription getDescription();

    Object getInputContent();

    Uri getContentUri2();

    Uri getLinkUri2();

    void requestPermission();
}
