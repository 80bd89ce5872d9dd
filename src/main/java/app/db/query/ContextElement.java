package app.db.query;

import com.google.android.gms.internal.measurement.h5_2;

/**
 * Every instance reports the same static KEY, so a lookup by KEY finds whichever ContextElement
 * the context holds.
 */
public final class ContextElement implements coroutine.ExecElement {
    public static final ContextKey KEY = new ContextKey();
    public final coroutine.Dispatcher dispatcher;

    public ContextElement(coroutine.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final coroutine.ExecContext minusKey(coroutine.ExecKey key) {
        return h5_2.t(this, key);
    }

    @Override
    public final Object fold(Object obj, util.function.BiFunction biFunction) {
        return biFunction.apply(obj, this);
    }

    @Override
    public final coroutine.ExecKey getKey() {
        return KEY;
    }

    @Override
    public final coroutine.ExecElement get(coroutine.ExecKey key) {
        return h5_2.p(this, key);
    }

    @Override
    public final coroutine.ExecContext plus(coroutine.ExecContext context) {
        return h5_2.z(this, context);
    }
}
