// Stand-in for a library internal (media writer): only what this project's unreached code calls.
package media;

public interface MediaWriter {
    void finish() throws Exception;
}
