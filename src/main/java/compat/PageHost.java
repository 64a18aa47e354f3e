/*
 * Stores the activity once for subclasses such as dialog button handlers.
 */
package compat;

import android.app.Activity;

/**
 * The screen a dialog's buttons act on.
 */
public class PageHost {
    public final Activity activity;

    public PageHost(Activity activity) {
        this.activity = activity;
    }
}
