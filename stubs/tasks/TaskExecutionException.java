// Stand-in for Play services Tasks' RuntimeExecutionException
package tasks;

public class TaskExecutionException extends RuntimeException {
}
