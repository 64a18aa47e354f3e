// Stand-in for the list library's adapter under its shrunk names, bridged to the real RecyclerView.Adapter.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

public abstract class e0_2 extends RecyclerView.Adapter<d1_2> {
  public final DataObservable a = new DataObservable();

  public abstract int a();

  public long b(int position) {
    return RecyclerView.NO_ID;
  }

  public int c(int position) {
    return 0;
  }

  public abstract void d(d1_2 holder, int position);

  public void e(d1_2 holder, int position, List payloads) {
    d(holder, position);
  }

  public abstract d1_2 f(RecyclerView parent, int viewType);

  public final void g() {
    setHasStableIds(true);
  }

  @Override
  public final int getItemCount() {
    return a();
  }

  @Override
  public final long getItemId(int position) {
    return b(position);
  }

  @Override
  public final int getItemViewType(int position) {
    return c(position);
  }

  @Override
  public final void onBindViewHolder(d1_2 holder, int position) {
    d(holder, position);
  }

  @Override
  public final void onBindViewHolder(d1_2 holder, int position, List<Object> payloads) {
    e(holder, position, payloads);
  }

  @Override
  public final d1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    return f((RecyclerView) parent, viewType);
  }

  public final class DataObservable {
    public void b() {
      notifyDataSetChanged();
    }
  }
}
