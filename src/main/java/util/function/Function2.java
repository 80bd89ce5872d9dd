/*
 * One-argument function type: invoke maps a single Object to an Object.
 */
package util.function;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object obj);
}
