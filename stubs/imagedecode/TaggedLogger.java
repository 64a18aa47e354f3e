// Stand-in for CameraView's logger (outside library): levels 0 verbose, 1 info, 2 warning, 3 error.
package imagedecode;

import android.util.Log;

import java.util.Arrays;

public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... data) {
        Log.println(new int[]{Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR}[level], tag, Arrays.toString(data));
    }
}
