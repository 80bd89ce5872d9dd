// Stands in for ThreeTen's ChronoField (the copies only read a field's ordinal).
package temporal;

public enum ChronoField implements TemporalField {
    NANO_OF_SECOND
}
