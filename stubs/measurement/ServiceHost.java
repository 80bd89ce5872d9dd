// Stand-in for the measurement service-side host (play-services-measurement-impl, obfuscated)
package measurement;

public class ServiceHost {
    public java.util.List pendingTasks;
    public WorkerScheduler scheduler;

    public void ensureStarted() {
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }

    public AppMetadata lookupApp(String appId) {
        return null;
    }

    public void storeEntry(EventParams params, AppMetadata metadata) {
    }

    public void removeEntry(EventParams params, AppMetadata metadata) {
    }

    public void processPending() {
    }
}
