// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package push;

public interface TokenCallback {
    default void subscribeDeviceToken(String token) {
    }

    default void updateChannel(String token) {
    }

    default void onError(Exception exception) {
    }

    default void onRequestFailed(Exception exception) {
    }
}
