package app.db.query;

import com.google.android.gms.internal.measurement.h5_2;

/**
 * A singleton that is its own key, so a lookup by INSTANCE finds it. fold applies the function
 * exactly once, to this element.
 */
public final class EmptyContextElement implements coroutine.ExecElement, coroutine.ExecKey {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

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
        return INSTANCE;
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
