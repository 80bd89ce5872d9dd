/*
 * Marker interface extending kotlin.Function with no methods of its own.
 */
package util.function;

import kotlin.Function;

public interface ActionFunction extends Function {
}
