// Stand-in for a library internal (notification manager compat): only what this project's unreached code calls.
package notification;

import android.app.NotificationManager;

public final class NotificationChecks {
    public static boolean areEnabled(NotificationManager manager) {
        // Always calls the API 24 method, without the compat library's handling of older Android
        // versions.
        return manager.areNotificationsEnabled();
    }
}
