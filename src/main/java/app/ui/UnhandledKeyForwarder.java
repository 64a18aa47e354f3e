/*
 * Forwards a key event that no view handled to the static AppBarLayout.BaseBehavior.y, passing the
 * view and app bar captured at construction, and then reports the event as still unhandled.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior baseBehavior;
    public final View view;
    public final AppBarLayout appBarLayout;

    public UnhandledKeyForwarder(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.baseBehavior = baseBehavior;
        this.view = view;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // getClass() throws a NullPointerException if no behavior was stored.
        this.baseBehavior.getClass();
        AppBarLayout.BaseBehavior.y(keyEvent, this.view, this.appBarLayout);
        // Returning false leaves the event unconsumed, so dispatch continues after this listener.
        return false;
    }
}
