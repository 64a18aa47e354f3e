// Stand-in for a library internal (appcompat ActionMenuView): only what this project's unreached code calls.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter u;
}
