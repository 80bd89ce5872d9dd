// Stand-in for the measurement trigger URI flags (play-services-measurement-impl, obfuscated)
package measurement;

public class FlavorGlobalConfig {
    public static final FeatureFlags.Flag classifyTriggerErrors = new FeatureFlags.Flag(false);
    public static final FeatureFlags.Flag maxTriggerRetryDelay = new FeatureFlags.Flag(0);
}
