// Stand-in for the measurement upload controller (play-services-measurement-impl, obfuscated)
package app.measurement;

/**
 * Its getters return null and start does nothing, unlike the measurement upload controller.
 */
public class UploadController {
    public InitCallback initCallback;
    public MeasurementStore store;
    public AppContext appContext;
    public SyncSetup syncSetup;
    public StorageSetup storageSetup;
    public DatabaseSetup databaseSetup;
    public ComponentSetup componentSetup;
    public AnalyticsHolder analyticsHolder;
    public int initializedCount;
    public int expectedCount;
    public java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();

    public static void checkComponent(Object component) {
    }

    public ComponentsHolder getScheduler() {
        return null;
    }

    public AppMetadataHolder getMetadata() {
        return null;
    }

    public LogManager getLogger() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void start() {
    }
}
