// Stand-in for the measurement utilities (play-services-measurement-impl, obfuscated)
package app.measurement;

public class MeasurementUtils {
    public int getVersion() {
        return 0;
    }

    public boolean isSgtmEnabled(String packageName, String host) {
        return false;
    }

    public void ensureInitialized() {
    }

    public int getEligibility() {
        return 0;
    }
}
