// Stands in for Firebase Remote Config's FirebaseRemoteConfig as its settings task reads it (the metadata client).
package config;

public class ConfigManager {
    public configdata.MetadataStore metadataStore;
}
