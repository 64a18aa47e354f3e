// Stand-in for a library internal: only what this project's unreached code calls.
package app.futures;

public interface ViewCallback {
    void onSuccess(Object result);

    void onFailed(Throwable throwable);
}
