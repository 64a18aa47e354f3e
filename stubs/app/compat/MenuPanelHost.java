// Stand-in for a library internal (toolbar action bar): only what this project's unreached code calls.
package app.compat;

import android.view.Menu;
import android.view.Window;

public abstract class MenuPanelHost {
    public Window.Callback windowCallback;

    public abstract Menu getMenu();
}
