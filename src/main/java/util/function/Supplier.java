/*
 * Supplier type over kotlin.Function: get takes nothing and returns an Object.
 */
package util.function;

import kotlin.Function;

public interface Supplier extends Function {
    Object get();
}
