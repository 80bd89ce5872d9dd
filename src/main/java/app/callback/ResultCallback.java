/*
 * Receives the outcome of an operation, either a result object or the throwable that made it fail.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(Throwable throwable);

}
