// Stand-in for an androidx.core internal (view helpers): only what this project's code calls.
package k1;

import android.view.View;

public final class u0_2 {
  public static b1_2 a(View view) {
    return new b1_2(view);
  }

  public static y1_2 g(View view, y1_2 insets) {
    return insets;
  }

  public static y1_2 b(View view, y1_2 insets) {
    return insets;
  }
}
