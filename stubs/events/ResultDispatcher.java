// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package events;

import oc.o_2;

public final class ResultDispatcher {
    public static final ResultDispatcher instance = new ResultDispatcher();

    public void send(o_2 channel, String message) {
    }
}
