// Stand-in for Play services Tasks' Continuation / SuccessContinuation
package tasks;

public interface Continuation {
    Task then(Object result) throws Exception;

    Object apply(Task task) throws Exception;
}
