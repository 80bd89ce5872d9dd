// Stands in for a desugaring library's ExecutorService wrapper (the close() backport); delegate is the wrapped service.
package executors;

public class ExecutorServiceWrapper extends java.util.concurrent.ForkJoinPool {
    public java.util.concurrent.ExecutorService delegate;
}
