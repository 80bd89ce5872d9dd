// Stand-in for the measurement pending trigger task (play-services-measurement-impl, obfuscated)
package app.measurement;

public class TriggerTask {
    public void cancel() {
    }
}
