// Stands in for a desugaring library's ExecutorService wrapper (the close() backport); delegate is the wrapped service.
package concurrency;

public class ManagedExecutor extends java.util.concurrent.ForkJoinPool {
    public java.util.concurrent.ExecutorService delegate;
}
