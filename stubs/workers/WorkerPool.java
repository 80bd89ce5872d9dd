// Stands in for a desugaring library's ExecutorService type in the close() backport.
package workers;

public class WorkerPool extends java.util.concurrent.ForkJoinPool {
}
