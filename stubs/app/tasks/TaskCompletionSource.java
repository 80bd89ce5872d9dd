// Stand-in for Play services Tasks' OnCanceled listener holder (zze)
package app.tasks;

public class TaskCompletionSource {
    public final Object lock = new Object();
    public Object callback;
}
