/*
 * Three-argument function type: invoke3 takes three Objects and returns one Object.
 */
package util.function;

import kotlin.Function;

public interface TernaryFunction extends Function {
    Object invoke3(Object obj, Object obj2, Object obj3);
}
