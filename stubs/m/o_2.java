// Stand-in for a library internal (menu): only what this project's unreached code calls.
package m;

public class o_2 {
}
