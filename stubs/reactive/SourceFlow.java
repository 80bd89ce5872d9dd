// Stand-in for an unidentified library's text-change flow
package reactive;

public class SourceFlow implements kotlinx.coroutines.flow.Flow<Object> {
    public SourceFlow(android.widget.EditText editText) {
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
