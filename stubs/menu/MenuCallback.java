// Stand-in for a library internal (menu presenter callback): only what this project's unreached code calls.
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel subMenu);
}
