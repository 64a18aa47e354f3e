/*
 * Each click calls the activity's onBackPressed, so any back handling the screen defines also
 * runs.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * A back button: does what the system back does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Activity activity;

    public ClickHandler(Activity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
