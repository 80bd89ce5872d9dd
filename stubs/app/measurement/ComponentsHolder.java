// Stand-in for the measurement lifecycle component (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ComponentsHolder {
    public Object host;
    public boolean inBackground;
    public SessionTracker sessionTracker;

    public void ensureInitialized() {
    }
}
