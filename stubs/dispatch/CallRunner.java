// Stands in for Play services' zag (runs a TaskApiCall into a TaskCompletionSource).
package dispatch;

public class CallRunner {
    public CallRunner(calls.FutureCallback call, com.google.android.gms.tasks.TaskCompletionSource source, Object exceptionMapper) {
    }
}
