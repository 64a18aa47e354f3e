// Stand-in for a library internal (ML Kit text field holder): only what this project's unreached code calls.
package r8;

public class e_2 {
    public String a;
}
