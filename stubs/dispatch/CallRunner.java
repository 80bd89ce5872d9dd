// Stands in for Play services' zag (runs a TaskApiCall into a TaskCompletionSource).
package dispatch;

public class CallRunner {
    public CallRunner(calls.FutureCallback call, tasks.TaskSource source, Object exceptionMapper) {
    }
}
