// Stand-in for Play services Tasks' task implementation (obfuscated)
package tasks;

/**
 * Listener methods drop their arguments; Play services Tasks call listeners on completion.
 */
public class Task {
    public boolean canceled;
    private Object result;
    private Exception exception;

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void cancel() {
        canceled = true;
    }

    public Task addOnSuccessListener(executor.TaskExecutor executor, Object listener) {
        return this;
    }

    public Task addOnFailureListener(executor.TaskExecutor executor, Object listener) {
        return this;
    }

    public Task addOnCanceledListener(executor.TaskExecutor executor, Object listener) {
        return this;
    }
}
