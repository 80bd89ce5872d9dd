// Stand-in for the measurement activity tracker (play-services-measurement-impl, obfuscated)
package measurement;

public class ActivityTracker extends component.BaseComponent {
    public Session sessionTracker;

    public static class Session {
        public void start() {
        }
    }
}
