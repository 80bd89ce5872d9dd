// Stand-in for kotlinx.coroutines' StateFlowImpl under the name the code uses
package ob;

public class q_2 {
    public static java.util.concurrent.atomic.AtomicReferenceFieldUpdater<q_2, Object> w = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "value");
    public volatile Object value;

    public q_2(Object initial) {
        this.value = initial;
    }

    public boolean d(Object expected, Object update) {
        return w.compareAndSet(this, expected, update);
    }
}
