// Stand-in for a library internal (the fragment manager's menu provider): only what this project's unreached code calls.
package androidx.fragment.app;

import views.MenuHook;

public abstract class v0_2 implements MenuHook {
    public MenuHook a;
}
