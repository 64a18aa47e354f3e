// Stand-in for the Flutter engine's activity binding (host engine): holds the attached Activity.
package gc;

import android.app.Activity;

import mc.b_2;

public class d_2 implements b_2 {
    public final Activity a;

    public d_2(Activity activity) {
        this.a = activity;
    }
}
