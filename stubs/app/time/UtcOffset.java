// Stands in for ThreeTen's ZoneOffset.ofTotalSeconds.
package app.time;

public final class UtcOffset {
    public final int totalSeconds;

    private UtcOffset(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public static UtcOffset ofTotalSeconds(int totalSeconds) {
        return new UtcOffset(totalSeconds);
    }
}
