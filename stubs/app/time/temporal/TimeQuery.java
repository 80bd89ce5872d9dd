// Stands in for ThreeTen's TemporalQuery as R8 renamed its method.
package app.time.temporal;

public interface TimeQuery {
    Object queryFrom(TimeAccessor temporal);
}
