// Stand-in for Play services Tasks' TaskExecutors
package tasks;

public class TaskUtils {
    public static final executor.TaskExecutor immediate = Runnable::run;
}
