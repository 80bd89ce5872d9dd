// Stands in for androidx.emoji2's FontRequestMetadataLoader state (its lock and executor).
package emoji;

public class LoaderState extends FontLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;
}
