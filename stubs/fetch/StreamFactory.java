// Stand-in for a library internal (data rewinder): only what this project's unreached code calls.
package fetch;

public interface StreamFactory {
    Object resetStream();

    void release();
}
