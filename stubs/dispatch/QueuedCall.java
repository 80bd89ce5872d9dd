// Stands in for Play services' zach (an API call queued with the manager's generation).
package dispatch;

public class QueuedCall {
    public QueuedCall(CallRunner runner, int generation, Object api) {
    }
}
