// Stand-in for the measurement session tracker (play-services-measurement-impl, obfuscated)
package app.measurement;

public class SessionTracker {
    public Clock clock;

    public void start(long timeMillis, boolean a, boolean b) {
    }

    public static class Clock {
        public void tick() {
        }
    }
}
