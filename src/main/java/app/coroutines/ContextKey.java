/*
 * Marker key type used to look up a ContextElement in a coroutine context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key<ContextElement> {
}
