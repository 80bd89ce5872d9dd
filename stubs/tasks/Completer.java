// Stand-in for Play services Tasks' OnCompleteListener
package tasks;

public interface Completer {
    void onComplete(Task task);
}
