// Stand-in for the measurement consent-state holder (play-services-measurement-impl, obfuscated) under the name TaskRunnable imports
package holder;

public class ConsentSettingsHolder {
    public Object target;

    public boolean isPending() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
