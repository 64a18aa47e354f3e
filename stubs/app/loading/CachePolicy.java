// Stand-in for a library internal: only what this project's unreached code calls.
package app.loading;

public interface CachePolicy {
    boolean isDataCacheable(Object dataSource);
}
