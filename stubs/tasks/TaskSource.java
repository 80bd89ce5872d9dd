// Stands in for Play services' TaskCompletionSource as the API client reads its task.
package tasks;

public class TaskSource {
    public final com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource();
    public final com.google.android.gms.tasks.Task task = source.getTask();
}
