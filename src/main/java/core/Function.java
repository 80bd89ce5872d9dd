package core;

/** Kotlin's kotlin.Function under the name the function interfaces import. */
public interface Function<R> extends kotlin.Function<R> {
}
