// Stands in for ThreeTen's TemporalAccessor as the queries read it.
package app.time.temporal;

public interface TimeAccessor {
    Object query(TimeQuery query);

    boolean isSupported(TimeField field);

    int get(TimeField field);
}
