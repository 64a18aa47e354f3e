// Stand-in for the Flutter engine's activity binding (host engine): holds the attached Activity.
package dispatch;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class ActivityBinding implements ActivityPluginBinding {
    private final Activity activity;

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
