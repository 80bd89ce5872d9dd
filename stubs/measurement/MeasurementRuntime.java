// Stand-in for the measurement runtime that holds every component (play-services-measurement-impl, obfuscated)
package measurement;

public class MeasurementRuntime {
    public android.content.Context context;
    public WorkerScheduler scheduler;
    public LogManager logs;
    public LogManager logger;
    public PreferencesStore preferences;
    public MeasurementUtils utils;
    public MeasurementConfig config;
    public ApplicationBinder applicationBinder;
    public AppIdentity appIdentity;
    public ReceiverInitializer receiverInitializer;
    public ScreenTracker tracker;
    public JobSchedulerManager jobSchedulerManager;
    public ConsentManager consentManager;
    public ActivityTracker activityTracker;
    public Storage storage;
    public final java.util.concurrent.atomic.AtomicInteger initializedComponents = new java.util.concurrent.atomic.AtomicInteger();
    public int expectedComponents;
    public boolean started;
    public long startTime;
    public String appIdOverride;
    public Object clock;

    public static void requireReady(Object component) {
    }

    public static void requireInit(Object component) {
    }

    public static void requireActive(Object component) {
    }

    public static void requireJobs(Object component) {
    }

    public static void checkService(Object component) {
    }

    public static void checkComponent(Object component) {
    }

    public int getScionState() {
        return 0;
    }

    public AppIdentity identity() {
        return appIdentity;
    }

    public ScreenTracker screenTracker() {
        return tracker;
    }

    public Storage storage() {
        return storage;
    }

    public boolean isUploadPossible() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public static class Storage {
        public void clear() {
        }
    }
}
