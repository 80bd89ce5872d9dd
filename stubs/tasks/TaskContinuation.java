// Stand-in for a Play services Tasks continuation holder (obfuscated)
package tasks;

public class TaskContinuation {
    public Task resultTask;
    public Continuation continuation;
}
