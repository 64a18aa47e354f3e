// Stand-in for a library internal (accessibility view command): only what this project's unreached code calls.
package swipe;

import android.view.View;

public interface ToolbarCallback {
    boolean performDismiss(View view);
}
