// Stands in for Firebase Remote Config's ConfigCacheClient (its storage).
package configdata;

public class ConfigCache {
    public ConfigStorage storage;
}
