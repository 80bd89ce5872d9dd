// Stands in for ThreeTen's ChronoUnit (the units the chrono copies report as precision).
package temporal;

public enum ChronoUnit {
    NANOS,
    DAYS
}
