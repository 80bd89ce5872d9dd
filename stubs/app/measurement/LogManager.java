// Stand-in for the measurement log manager (play-services-measurement-impl, obfuscated)
package app.measurement;

/**
 * Each sink drops its message here, where the measurement logger writes it out.
 */
public class LogManager {
    public Sink info;
    public Sink backgrounded;
    public Sink batch;
    public Sink warning;
    public Sink notice;

    public static class Sink {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(String message, Object first, Object second) {
        }
    }
}
