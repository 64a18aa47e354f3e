// Stand-in for a library internal (appcompat ActionMenuPresenter): only what this project's unreached code calls.
package androidx.appcompat.widget;

import menu.MenuCallback;
import menu.MenuModel;

public abstract class ActionMenuPresenter {
    public MenuCallback f;
    public MenuModel d;

    // Shows the overflow menu.
    public abstract boolean l();

    // Whether the overflow menu is showing.
    public abstract boolean g();
}
