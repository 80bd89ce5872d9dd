// Stands in for ThreeTen's LocalDate as the chrono copies use it (epoch-day form only).
package datetime;

public final class LocalDate {
    public final long epochDay;

    private LocalDate(long epochDay) {
        this.epochDay = epochDay;
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(epochDay);
    }

    public long toEpochDay() {
        return epochDay;
    }
}
