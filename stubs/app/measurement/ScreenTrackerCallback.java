// Stand-in for a measurement service-client task (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ScreenTrackerCallback implements Runnable {
    public ScreenTrackerCallback(ScreenTracker tracker, int kind) {
    }

    @Override
    public void run() {
    }
}
