// Stand-in for the measurement foreground tracker (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ForegroundTracker {
    public Holder holder;
    public long sessionStart;
    public long timestampMillis;

    public static class Holder {
        public Object components;
    }
}
