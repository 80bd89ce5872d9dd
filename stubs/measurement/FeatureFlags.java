// Stand-in for the measurement phenotype flags (play-services-measurement-impl, obfuscated)
package measurement;

public class FeatureFlags {
    public static final Flag healthMonitorInterval = new Flag(0L);
    public static final Flag dailyUploadInterval = new Flag(0L);
    public static final Flag batchDelay = new Flag(0L);
    public static final Flag triggerDelayMax = new Flag(0);
    public static final Flag triggerUris = new Flag(false);

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get(Object context) {
            return value;
        }
    }
}
