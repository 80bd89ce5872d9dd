// Stands in for ThreeTen's TemporalAccessor as the renamed chrono copies use it.
package temporal;

public interface TemporalAccessor {
    Object query(TemporalQuery query);
}
