// Stand-in for a library internal (future callback): only what this project's unreached code calls.
package future;

public interface ResourceListener {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
