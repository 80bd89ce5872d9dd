package factory;

import javax.inject.Provider;

/** A provider that asks its delegate once and keeps the instance (Dagger's DoubleCheck). */
public final class Memo implements Provider {

    public Provider delegate;
    public volatile Object instance;

    private Memo(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider memoize(Provider delegate) {
        if (delegate instanceof Memo) {
            return delegate;
        }
        return new Memo(delegate);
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
                    delegate = null;
                }
            }
        }
        return result;
    }
}
