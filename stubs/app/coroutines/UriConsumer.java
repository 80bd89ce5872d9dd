// Stands in for a library Uri callback holder (target.s(uri) receives the Uri).
package app.coroutines;

public class UriConsumer {
    public Target target;

    public static class Target {
        public void s(android.net.Uri uri) {
        }
    }
}
