// Stand-in for a library internal: only what this project's unreached code calls.
package app.model;

public class LoadRequest {
    public Fetcher fetcher;
    public Object sourceKey;

    public interface Fetcher {
        Object getDataSource();
    }
}
