// Stands in for ThreeTen's LocalTime as the chrono copies read it.
package datetime;

public final class LocalTime {
    public int nano;
    public int secondOfDay;

    public int toSecondOfDay() {
        return secondOfDay;
    }
}
