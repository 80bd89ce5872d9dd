/*
 * Abstract base whose subclasses report a failure as a Throwable through getError.
 */
package result;

public abstract class FailureAwareFuture {
    public abstract Throwable getError();
}
