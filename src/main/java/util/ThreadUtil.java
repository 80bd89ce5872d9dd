package util;

/** Glide's Util.assertMainThread under the name the fetch callback imports. */
public final class ThreadUtil {

    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }
}
