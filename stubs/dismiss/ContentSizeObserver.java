// Stand-in for a library internal (swipe-dismiss listener): only what this project's unreached code calls.
package dismiss;

import android.view.View;

public interface ContentSizeObserver {
    void hideView(View view);
}
