// Stand-in for the measurement app metadata (play-services-measurement-impl, obfuscated)
package app.measurement;

public class AppMetadataHolder {
    public String sgtmHost;
    public AppContext appContext;

    public boolean isEmpty() {
        return true;
    }

    public boolean hasFlag(String appId, ConfigKey key) {
        return false;
    }

    public long getLongFlag(String appId, ConfigKey key) {
        return 0L;
    }
}
