// Stands in for ThreeTen's ZoneOffset (and its zone id) as the chrono copies read it.
package datetime;

public class ZoneOffset {
    public int totalSeconds;

    public String getId() {
        return "Z";
    }
}
