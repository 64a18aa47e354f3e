// Stand-in for a library internal (menu builder callback): only what this project's unreached code calls.
package menu;

import android.view.MenuItem;

public interface MenuEventCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuPrepared(MenuModel menu);
}
