// Stand-in for the androidx.lifecycle flow collector lambda that passes values on while its lifecycle allows
package flow;

public class LifecycleCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlin.jvm.internal.Ref.ObjectRef ref;
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleCollector(kotlin.jvm.internal.Ref.ObjectRef ref, kotlinx.coroutines.flow.FlowCollector collector, androidx.lifecycle.Lifecycle lifecycle) {
        this.ref = ref;
        this.collector = collector;
        this.lifecycle = lifecycle;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
