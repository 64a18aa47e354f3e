// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package host;

import android.app.Activity;

public final class ActivityHolder {
    public static Activity activity;
}
