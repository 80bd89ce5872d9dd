// Stands in for androidx.emoji2's metadata loader callback wrapper.
package emoji;

public class LoadCallback {
    public LoadCallback(MetadataLoaderCallback callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
