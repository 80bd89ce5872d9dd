/*
 * Wraps a continuation interceptor as a one-element coroutine context; lookup, removal and
 * combination use Kotlin's default element logic, which matches keys against getKey.
 */
package app.coroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Every instance reports the same static KEY, so a lookup by KEY finds whichever ContextElement
 * the context holds.
 */
public final class ContextElement implements CoroutineContext.Element {
    public static final ContextKey KEY = new ContextKey();
    /**
     * Stored as given, with no null check.
     */
    public final ContinuationInterceptor dispatcher;

    public ContextElement(ContinuationInterceptor dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Yields the empty context when the key is KEY; otherwise returns this element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 biFunction) {
        // Calls the function once, with the accumulator and this element.
        return biFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // An element under KEY in the added context replaces this one.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
