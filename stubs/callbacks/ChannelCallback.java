// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package callbacks;

import java.io.IOException;

import channel.ChannelPlugin;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChannelCallback implements Callback {
    public ChannelCallback(ChannelPlugin plugin) {
    }

    @Override
    public void onFailure(Call call, IOException exception) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }
}
