/*
 * A marker interface with no members.
 */
package movieinfo;

public interface MovieInfoHost {
}
