// Stand-in for the measurement trigger URI record (play-services-measurement-impl, obfuscated)
package measurement;

public class TriggerUri {
    public String uri;
    public int source;
    public long timestamp;
}
