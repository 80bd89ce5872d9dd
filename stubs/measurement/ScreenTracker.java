// Stand-in for the measurement service connection component (play-services-measurement-impl, obfuscated)
package measurement;

public class ScreenTracker extends component.BaseComponent {
    public ScreenEventClient service;
    public java.util.concurrent.ScheduledExecutorService retryExecutor;

    public ScreenTracker(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void reconnect() {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public AppMetadata startHost(boolean create) {
        return null;
    }

    public void schedule(Runnable task) {
    }

    public void requestInstanceId(java.util.concurrent.atomic.AtomicReference result) {
    }

    public void sendDefaultParams(android.os.Bundle params) {
    }

    public void resetIdleTimer() {
    }

    public void onServiceDisconnected(android.content.ComponentName name) {
    }
}
