// Stand-in for the picker library's header click (outside library); the stand-in picker has no header row.
package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewClickListener implements View.OnClickListener {
  public final RecyclerView.Adapter adapter;
  public final int kind;

  public ViewClickListener(RecyclerView.Adapter adapter, int kind) {
    this.adapter = adapter;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
  }
}
