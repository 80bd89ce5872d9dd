// Stands in for ThreeTen's LocalDateTime as the chrono copies read it (date, time, comparison, field access).
package datetime;

public class LocalDateTime extends time.chrono.AbstractChronoDateTime {
    public LocalDate date;
    public LocalTime time;

    public int compareDateTime(LocalDateTime other) {
        int cmp = Long.compare(date.toEpochDay(), other.date.toEpochDay());
        return cmp != 0 ? cmp : Integer.compare(time.toSecondOfDay(), other.time.toSecondOfDay());
    }

    public boolean isSupported(temporal.TemporalField field) {
        return false;
    }

    public int compareTo(Object other) {
        return compareDateTime((LocalDateTime) other);
    }
}
