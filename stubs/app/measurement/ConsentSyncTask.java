// Stand-in for a measurement consent-sync task (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ConsentSyncTask implements Runnable {
    public ConsentSyncTask(ScreenTracker tracker, AppEntity entity, int kind) {
    }

    @Override
    public void run() {
    }
}
