// Stand-in for the measurement batch uploader (play-services-measurement-impl, obfuscated)
package measurement;

public class BatchUploader {
    public WorkerScheduler scheduler;

    public void ensureReady() {
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }
}
