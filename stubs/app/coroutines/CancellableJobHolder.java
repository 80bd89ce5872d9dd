// Stands in for kotlinx-coroutines-rx2's internal RxCancellable (the job a cancelled Rx emitter cancels).
package app.coroutines;

public final class CancellableJobHolder {
    public kotlinx.coroutines.Job job;
}
