// Stands in for ThreeTen's TemporalQuery.
package temporal;

public interface TemporalQuery {
}
