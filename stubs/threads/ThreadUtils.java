// Stand-in for Glide's Util.assertMainThread under another name
package threads;

public class ThreadUtils {
    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }
}
