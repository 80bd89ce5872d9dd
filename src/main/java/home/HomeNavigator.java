/*
 * A marker interface with no members.
 */
package home;

public interface HomeNavigator {
}
