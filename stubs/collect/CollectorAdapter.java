// Stand-in for a kotlinx.coroutines map-collector (internal there)
package collect;

/**
 * emit drops values here; the real collector forwards them.
 */
public class CollectorAdapter implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public CollectorAdapter(int kind, kotlinx.coroutines.flow.FlowCollector collector) {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
