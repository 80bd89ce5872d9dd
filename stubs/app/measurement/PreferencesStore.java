// Stand-in for the measurement preference store (play-services-measurement-impl, obfuscated)
package app.measurement;

public class PreferencesStore {
    public Flag background;

    public static class Flag {
        public void set(boolean value) {
        }
    }
}
