// Stands in for the Disposable side of RxJava's internal QueueDisposable (fusion queues).
package stream;

public interface StreamHandle {
    void dispose();
}
