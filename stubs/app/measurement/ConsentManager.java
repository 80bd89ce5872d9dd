// Stand-in for the measurement consent manager (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ConsentManager {
    public Object host;
    public TriggerTask triggerTask;

    public void ensureInitialized() {
    }

    public void checkInit() {
    }
}
