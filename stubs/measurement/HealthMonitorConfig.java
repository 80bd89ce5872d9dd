// Stand-in for the measurement health monitor preference (play-services-measurement-impl, obfuscated)
package measurement;

public class HealthMonitorConfig {
    public PreferencesStore store;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long interval;
}
