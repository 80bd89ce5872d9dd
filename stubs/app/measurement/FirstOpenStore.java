// Stand-in for the measurement first-open time preference (play-services-measurement-impl, obfuscated)
package app.measurement;

public class FirstOpenStore {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }
}
