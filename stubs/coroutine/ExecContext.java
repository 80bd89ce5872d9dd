// Stands in for kotlinx-coroutines CoroutineContext as ReceiverRegistrar names it (library code merged there).
package coroutine;

public interface ExecContext {
}
