// Stand-in for a library internal: only what this project's unreached code calls.
package app.loading;

import app.model.LoadRequest;

public class SourceLoader {
    public LoadRequest activeLoad;
    public Helper helper;
    public Object pendingData;
    public Callback callback;
    public Object originalKey;

    public static class Helper {
        public CachePolicy cachePolicy;
    }

    public interface Callback {
        void reschedule();

        void onDataReady(Object sourceKey, Object data, LoadRequest.Fetcher fetcher, Object dataSource, Object originalKey);

        void onLoadFailed(Object originalKey, Exception exception, LoadRequest.Fetcher fetcher, Object dataSource);
    }
}
