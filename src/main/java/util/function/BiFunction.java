/*
 * Two-argument function type: invoke takes two Objects and returns one.
 */
package util.function;

import kotlin.Function;

public interface BiFunction extends Function {
    Object invoke(Object obj, Object obj2);
}
