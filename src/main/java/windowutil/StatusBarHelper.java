/*
 * Two independent window setups for API 30 and later: drawing behind the system bars, and
 * switching the status bar icons to their dark variant.
 */
package windowutil;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Edge-to-edge window setup and dark status bar icons (Android 11 and later).
 */
public final class StatusBarHelper {

    public static void applyLightIcons(WindowInsetsController controller) {
        // Passing the same flag as value and mask turns just that bit on and leaves the other
        // appearance bits alone.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setupWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
