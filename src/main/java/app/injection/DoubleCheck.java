/*
 * Wraps a provider so that the value from its first get is cached and shared across threads, using
 * double-checked locking on a volatile field.
 */
package app.injection;

import javax.inject.Provider;

/** A provider that asks its delegate once and keeps the instance (Dagger's DoubleCheck). */
public final class DoubleCheck implements Provider {

    public Provider delegate;
    public volatile Object instance;

    private DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider memoize(Provider delegate) {
        // Wrapping a DoubleCheck again would only add a second lock, so it is returned as is.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = delegate.get();
                    instance = result;
                    // Dropping the delegate once its value is stored lets it be garbage-collected.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
