// Stand-in for a Play services Tasks listener holder (obfuscated)
package tasks;

public class TaskCompletionSource {
    public Object lock;
    public Object listener;

    public void onFailure(Exception exception) {
    }

    public void onCanceled() {
    }
}
