package util.function;

import core.Function;

/**
 * A marker Function. It declares no methods here.
 */
public interface BooleanFunction extends Function {
}
