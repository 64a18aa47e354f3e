// Stand-in for a library internal (menu provider): only what this project's unreached code calls.
package views;

import menu.MenuModel;

public interface MenuHook {
    // Prepares the menu.
    void t(MenuModel menu);
}
