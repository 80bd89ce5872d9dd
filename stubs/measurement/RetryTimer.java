// Stand-in for the measurement upload retry timer (play-services-measurement-impl, obfuscated)
package measurement;

public class RetryTimer {
    public long scheduledAt;

    public void trigger() {
    }
}
