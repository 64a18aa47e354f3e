// Stand-in for a library internal (appcompat Toolbar): only what this project's unreached code calls.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuEventCallback;
import views.MenuHook;

public class Toolbar {
    public ActionMenuView b;
    public MenuEventCallback P;
    public final MenuHosts H = new MenuHosts();

    public static class MenuHosts {
        public final CopyOnWriteArrayList<MenuHook> b = new CopyOnWriteArrayList<>();
    }
}
