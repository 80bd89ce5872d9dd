package util.function;

import core.Function;

/**
 * A marker Function. It declares no methods of its own.
 */
public interface BiConsumerFunction extends Function {
}
