// Stand-in for the measurement task that sends consent to the service (play-services-measurement-impl, obfuscated)
package measurement;

public class ConsentSyncTask implements Runnable {
    public ConsentSyncTask(ScreenTracker tracker, AppMetadata metadata) {
    }

    @Override
    public void run() {
    }
}
