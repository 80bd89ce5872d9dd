// Stand-in for Guava's InternalFutureFailureAccess
package futures;

public abstract class FailureAwareFuture {
    public abstract Throwable tryGetFailure();
}
