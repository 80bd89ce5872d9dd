// Stand-in for the measurement task that flushes queued events (play-services-measurement-impl, obfuscated)
package measurement;

public class EventFlusher implements Runnable {
    public EventFlusher(ScreenTracker tracker, int kind) {
    }

    @Override
    public void run() {
    }
}
