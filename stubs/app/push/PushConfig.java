// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package app.push;

import android.content.Context;

public final class PushConfig {
    public static String appId;
    public static Context context;
    public static ChannelSource channelSource;

    public interface ChannelSource {
        String getChannel();
    }
}
