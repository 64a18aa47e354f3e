// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package info;

public class ChannelInfo {
    public String channelName;

    public String getChannelName() {
        return channelName;
    }
}
