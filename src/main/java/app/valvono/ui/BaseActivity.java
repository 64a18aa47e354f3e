/*
 * Base screen class that makes the window edge-to-edge with a transparent status bar, applies the
 * stored app language to resources and installs a crash handler on creation. Each setContentView
 * call then sets up an insets listener on the layout root and the light status-bar appearance. The
 * status-bar work branches at Android 11 (API 30): the insets controller is used from that version
 * up, system UI visibility flags below it.
 */
package app.valvono.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import compat.CompatActivity;

import helpers.ErrorLogger;

import settings.AppSettings;

import java.util.Locale;

import windowutil.StatusBarHelper;

public abstract class BaseActivity extends CompatActivity {

    public BaseActivity activity;
    public String languageTag = "";

    @Override
    public final void setContentView(final int layoutResID) {
        // Super runs first so the content frame already holds the new layout when its root is
        // looked up for insets.
        super.setContentView(layoutResID);
        applyWindowInsets();
        setStatusBarLightIcons();
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        applyWindowInsets();
        setStatusBarLightIcons();
    }

    public final void applyWindowInsets() {
        final View rootView = findViewById(android.R.id.content);
        if (!(rootView instanceof ViewGroup)) return;

        final ViewGroup container = (ViewGroup) rootView;
        // Works on the first child of the content frame, which is the root of the layout just set;
        // with no such child, no listener is installed.
        if (container.getChildCount() <= 0) return;

        final View target = container.getChildAt(0);
        if (target == null) return;

        final int sdkInt = Build.VERSION.SDK_INT;

        // The listener mode depends only on API level: 0 from Android 11 (API 30) upward, 1 below
        // it.
        if (sdkInt >= Build.VERSION_CODES.R) {
            target.setOnApplyWindowInsetsListener(new WindowInsetsListener(0));
        } else {
            target.setOnApplyWindowInsetsListener(new WindowInsetsListener(1));
        }
    }

    public final void setStatusBarLightIcons() {
        final int sdkInt = Build.VERSION.SDK_INT;

        // Android 11+
        if (sdkInt >= Build.VERSION_CODES.R) {
            try {
                final Window window = getWindow();
                if (window != null) {
                    final WindowInsetsController insetsController = window.getInsetsController();
                    if (insetsController != null) {
                        StatusBarHelper.applyLightIcons(insetsController);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("Error setting status bar font color: "), "BaseActivity");
            }
        }

        // Android 10 and below
        else {
            try {
                final Window window = getWindow();
                final View view = window.getDecorView();
                if (view != null) {
                    final int flags = view.getSystemUiVisibility();
                    // OR-ing keeps the existing flags, so the LAYOUT_FULLSCREEN and LAYOUT_STABLE
                    // bits set in onCreate survive with the light-status-bar bit added.
                    view.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("Error setting status bar font color: "), "BaseActivity");
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StatusBarHelper.setupWindow(getWindow());
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // This replaces all visibility flags with these two, which lets content lay out
            // beneath the status bar; it runs before a subclass calls setContentView, so the light
            // flag is added on top later.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        final Locale locale;
        // A null AppSettings.language throws NullPointerException in this switch; any unmatched
        // tag falls back to the device default locale.
        switch (AppSettings.language) {
            case "zh-Hans":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;

            case "zh-Hant":
                locale = Locale.TRADITIONAL_CHINESE;
                break;

            case "en":
                locale = new Locale("en");
                break;

            default:
                locale = Locale.getDefault();
                break;
        }

        final Resources res = getResources();
        final Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        // The configuration is updated in place, so resources loaded afterwards, such as the
        // layout inflated by setContentView, resolve in this locale.
        res.updateConfiguration(conf, res.getDisplayMetrics());

        // Replaces the process-wide default handler on every creation, so the most recently
        // created activity is the one passed to it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
