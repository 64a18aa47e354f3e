// Stand-in for a library internal (menu builder): only what this project's unreached code calls.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    // Stops dispatching item changes until v().
    public abstract void w();

    // Starts dispatching item changes again.
    public abstract void v();

    public abstract MenuModel getRoot();

    public abstract void close(boolean allMenusAreClosing);
}
