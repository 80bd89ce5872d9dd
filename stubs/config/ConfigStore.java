// Stand-in for Firebase Remote Config's ConfigCacheClient
package config;

public class ConfigStore {
    public ConfigResponse getConfig() {
        return null;
    }
}
