// Stand-in for a measurement long preference (play-services-measurement-impl, obfuscated)
package measurement;

public class FirstOpenStore {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
