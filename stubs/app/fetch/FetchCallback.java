// Stand-in for a library internal: only what this project's unreached code calls.
package app.fetch;

public interface FetchCallback {
    void onResult(Object data);

    void onError(Exception exception);
}
