// Stand-in for Glide's DecodeJob (package-private fields read by its inlined SourceGenerator callback)
package decode;

public class DecodeJob {
    public source.SourceGenerator currentGenerator;
    public Helper helper;
    public Object pendingData;
    public Callback callback;
    public Object originalKey;

    public static class Helper {
        public CacheStrategy cacheStrategy;
    }

    public static class Callback {
        /**
         * Empty in this stub, unlike Glide, where these callbacks move the decode job on.
         */
        public void reschedule(int reason) {
        }

        public void onFetchReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object originalKey) {
        }

        public void onFetchFailed(Object key, Exception e, Object fetcher, Object dataSource) {
        }
    }
}
