// Stands in for Play services' GoogleApiManager (its handler and generation counter).
package dispatch;

public class ApiManager {
    public android.os.Handler handler;
    public final java.util.concurrent.atomic.AtomicInteger generation = new java.util.concurrent.atomic.AtomicInteger();
}
