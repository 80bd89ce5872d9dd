/*
 * Final subclass of BaseResult that adds no members of its own.
 */
package app.callback;

public final class SuccessResult extends BaseResult {
}
