// Stand-in for an androidx.core internal (insets listener): only what this project's unreached code calls.
package k1;

import android.view.View;

public interface x_2 {
    y1_2 h(View view, y1_2 insets);
}
