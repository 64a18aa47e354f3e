// Stand-in for a library internal (camera preview backed by a view): only what this project's unreached code calls.
package preview;

import android.view.View;

public abstract class ViewBackedPreview {
    public View view;
}
