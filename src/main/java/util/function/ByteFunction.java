package util.function;

import core.Function;

/**
 * A marker Function. It adds no methods beyond Function.
 */
public interface ByteFunction extends Function {
}
