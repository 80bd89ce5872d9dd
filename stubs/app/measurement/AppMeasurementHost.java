// Stand-in for the measurement runtime (play-services-measurement-impl, obfuscated)
package app.measurement;

public class AppMeasurementHost {
    public android.content.Context context;
    public Scheduler scheduler;
    public LogManager logger;
    public PreferencesStore preferences;
    public AppMetadataHolder appMetadata;
    public ConsentManager consentManager;
    public MeasurementUtils measurementUtils;
    public UploadScheduler uploadScheduler;
    public Object clock;

    public static void checkStarted(Object component) {
    }

    public static void checkInit(Object component) {
    }

    public static void checkConsent(Object component) {
    }

    public static void checkUpload(Object component) {
    }

    public ScreenTracker getScreenTracker() {
        return null;
    }

    public static class Scheduler {
        public void post(Runnable task) {
        }
    }

    public static class UploadScheduler {
        public void setDelay(long delayMillis) {
        }
    }
}
