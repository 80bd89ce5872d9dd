// Stand-in for the measurement preference store (play-services-measurement-impl, obfuscated)
package measurement;

public class PreferencesStore extends component.BaseComponent {
    public android.content.SharedPreferences sharedPreferences;
    public boolean hasBeenOpened;
    public HealthMonitorConfig healthMonitor;
    public com.bumptech.glide.m_2 instanceIdPref;
    public com.bumptech.glide.m_2 consentPref;
    public com.bumptech.glide.m_2 rolloutsPref;
    public FirstOpenStore firstOpenTime;
    public FirstOpenStore sessionId;
    public DefaultParams defaultParams;
    public BundlePref triggerUriBundle;
    public final java.util.concurrent.atomic.AtomicBoolean collectionFlag = new java.util.concurrent.atomic.AtomicBoolean();

    public android.content.SharedPreferences prefs() {
        return sharedPreferences;
    }

    public android.content.SharedPreferences tcfPrefs() {
        return sharedPreferences;
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(100);
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public boolean isSessionExpired(long now) {
        return true;
    }

    public android.util.SparseArray<Long> triggerUriTimestamps() {
        return new android.util.SparseArray<>();
    }

    public static class BundlePref {
        public void store(android.os.Bundle bundle) {
        }
    }

    public static class DefaultParams {
        public android.os.Bundle read() {
            return null;
        }
    }
}
