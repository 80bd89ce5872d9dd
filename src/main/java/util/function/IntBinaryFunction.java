/*
 * Marker interface extending kotlin.Function; it declares no methods itself.
 */
package util.function;

import kotlin.Function;

public interface IntBinaryFunction extends Function {
}
