// Stand-in for the picker library's header click (outside library); the stand-in picker has no header row.
package clicks;

import android.view.View;

import androidx.recyclerview.widget.e0_2;

public final class ViewClickListener implements View.OnClickListener {
  public final e0_2 adapter;
  public final int kind;

  public ViewClickListener(e0_2 adapter, int kind) {
    this.adapter = adapter;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
  }
}
