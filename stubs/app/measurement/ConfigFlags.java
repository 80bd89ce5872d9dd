// Stand-in for the measurement config flags (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ConfigFlags {
    public static ConfigKey sgtmBatchUpload = new ConfigKey();
    public static ConfigKey uploadMinLatency = new ConfigKey();
    public static ConfigKey triggerUriMaxAge = new ConfigKey();
    public static ConfigKey uploadDelay = new ConfigKey();
}
