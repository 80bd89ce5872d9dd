// Stands in for ThreeTen's TemporalQueries (the query constants, one object each).
package temporal;

/**
 * Constants are empty markers; ThreeTen's queries extract values via queryFrom.
 */
public final class TemporalQueries {
    public static final TemporalQuery chronology = new TemporalQuery() { };
    public static final TemporalQuery precision = new TemporalQuery() { };
    public static final TemporalQuery localDate = new TemporalQuery() { };
    public static final TemporalQuery localTime = new TemporalQuery() { };
    public static final TemporalQuery zone = new TemporalQuery() { };
    public static final TemporalQuery zoneId = new TemporalQuery() { };
    public static final TemporalQuery offset = new TemporalQuery() { };
}
