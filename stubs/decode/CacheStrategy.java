// Stand-in for Glide's DiskCacheStrategy as its DecodeJob's source callback reads it
package decode;

public class CacheStrategy {
    public boolean isCacheable(Object dataSource) {
        return false;
    }
}
