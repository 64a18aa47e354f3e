// Stand-in for a library internal: only what this project's unreached code calls.
package app.font;

public class FontResult {
    public int status;
    public Object value;
}
