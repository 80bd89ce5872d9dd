// Stands in for Play services Tasks' internal completion callback.
package app.tasks;

public interface TaskCallback {
    void run();

    default void onComplete() {
        run();
    }
}
