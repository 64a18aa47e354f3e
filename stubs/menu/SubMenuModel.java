// Stand-in for a library internal (sub-menu builder): only what this project's unreached code calls.
package menu;

public abstract class SubMenuModel extends MenuModel {
}
