// Stand-in for a library internal (camera logger): only what this project's unreached code calls.
package camera;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... message) {
        android.util.Log.println(level + 3, tag, java.util.Arrays.toString(message));
    }
}
