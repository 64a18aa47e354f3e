// Stand-in for a library internal (menu presenter callback): only what this project's unreached code calls.
package m;

public interface b0_2 {
    void a(o_2 menu, boolean allMenusAreClosing);

    boolean s(o_2 menu);
}
