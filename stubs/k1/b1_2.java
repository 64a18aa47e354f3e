// Stand-in for an androidx.core internal (a view's property animator): only what this project's code calls.
package k1;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class b1_2 {
  public final Reference a;

  public b1_2(View view) {
    this.a = new WeakReference(view);
  }

  public void c(long duration) {
    View view = (View) a.get();
    if (view != null) view.animate().setDuration(duration);
  }
}
