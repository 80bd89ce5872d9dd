// Stands in for ThreeTen's ZonedDateTime as the chrono copies read it.
package datetime;

public class ZonedDateTime extends time.chrono.AbstractChronoZonedDateTime {
    public LocalDateTime dateTime;
    public ZoneOffset offset;
    public ZoneOffset zone;
}
