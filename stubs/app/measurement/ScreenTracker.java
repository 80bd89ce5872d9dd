// Stand-in for the measurement service client (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ScreenTracker {
    public Object host;

    public void bind(android.content.ComponentName component) {
    }

    public void ensureInitialized() {
    }

    public void checkInit() {
    }

    public boolean isReady() {
        return false;
    }

    public AppEntity getEntity(boolean create) {
        return null;
    }

    public void schedule(Runnable task) {
    }
}
