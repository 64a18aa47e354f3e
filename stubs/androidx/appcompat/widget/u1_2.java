// Stand-in for a library internal (appcompat drop-down list): only what this project's unreached code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class u1_2 extends ListView {
    public Runnable m;

    public u1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
