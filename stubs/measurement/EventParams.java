// Stand-in for the measurement user property record (play-services-measurement-impl, obfuscated)
package measurement;

public class EventParams {
    public String appId;
    public final java.util.concurrent.atomic.AtomicReference property = new java.util.concurrent.atomic.AtomicReference();
}
