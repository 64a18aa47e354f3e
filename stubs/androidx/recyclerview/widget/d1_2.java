// Stand-in for the list library's view holder under its shrunk names, bridged to the real RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class d1_2 extends RecyclerView.ViewHolder {
  public final View a;

  public d1_2(View view) {
    super(view);
    this.a = view;
  }

  public final int c() {
    return getBindingAdapterPosition();
  }
}
