// Stands in for a media3 internal request type and its two deferred calls (Util.a in the code and Util.c).
package callback;

public class MediaRequest {
    public static void c(MediaCallback callback, MediaRequest request, MediaResult result) {
    }

    public static void a(MediaRequest request, Runnable runnable, Object value) {
    }
}
