// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings.
package config;

public class ConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
