// Stand-in for a library internal (ML Kit text field holder): only what this project's unreached code calls.
package r8;

public class b_2 {
    public String a;
}
