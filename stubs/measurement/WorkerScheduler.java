// Stand-in for the measurement worker thread scheduler (play-services-measurement-impl, obfuscated)
package measurement;

public class WorkerScheduler {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
    }
}
