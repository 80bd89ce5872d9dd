package app.db.query;

/**
 * Has no fields or equals, so keys compare by identity.
 */
public final class ContextKey implements coroutine.ExecKey {
}
