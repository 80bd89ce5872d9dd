// Stand-in for the measurement configuration component (play-services-measurement-impl, obfuscated)
package measurement;

public class MeasurementConfig extends component.BaseComponent {
    public String debugPackage;

    public android.os.Bundle getMetadata() {
        return null;
    }

    public void loadSettings() {
    }

    public boolean isFlagEnabled(String appId, FeatureFlags.Flag flag) {
        return false;
    }

    public boolean getFlag(String appId, FeatureFlags.Flag flag) {
        return false;
    }

    public ConsentStatus getConsentDefault(String key, boolean adUserData) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean isServiceProcess() {
        return false;
    }

    public boolean isCollectionDeferred() {
        return false;
    }
}
