// Stand-in for a library internal: only what this project's unreached code calls.
package callbacks;

public interface ViewCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
