/*
 * Marker interface over kotlin.Function with no members of its own.
 */
package util.function;

import kotlin.Function;

public interface IntFunction extends Function {
}
