package util.function;

import core.Function;

/**
 * A marker Function with no methods of its own.
 */
public interface ActionFunction extends Function {
}
