// Stand-in for a library internal: only what this project's unreached code calls.
package app.channel;

import java.nio.ByteBuffer;

public interface ReplyTarget {
    void reply(ByteBuffer reply);
}
