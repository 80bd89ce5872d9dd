// Stand-in for the measurement delayed task (play-services-measurement-impl, obfuscated), also posted by the cascading menu hover
package measurement;

public class DeferredTask implements Runnable {
    public DeferredTask(Object owner, MeasurementRuntime runtime, int kind) {
    }

    public DeferredTask(Object owner, Object next, Object item, Object menu, int kind) {
    }

    public void schedule(long delayMillis) {
    }

    @Override
    public void run() {
    }
}
