// Stand-in for a library internal (media encoder): only what this project's unreached code calls.
package media;

import android.media.MediaCodec;

public class MediaEncoder {
    public MediaEncoder encoder;
    public MediaCodec codec;
}
