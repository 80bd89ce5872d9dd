// Stand-in for the measurement service connection (play-services-measurement-impl, obfuscated)
package measurement;

public class ServiceConnectionHolder {
    public ScreenTracker tracker;
}
