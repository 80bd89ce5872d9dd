// Stands in for ThreeTen's ChronoField (the offset field).
package app.time.temporal;

public enum TimeField {
    OFFSET_SECONDS
}
