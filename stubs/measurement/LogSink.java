// Stand-in for one level of the measurement log manager (play-services-measurement-impl, obfuscated)
package measurement;

public class LogSink {
    public void log(String message) {
    }

    public void logWithValue(Object value, String message) {
    }

    public void logWithValues(String message, Object first, Object second) {
    }

    public void logValue(Object value, String message) {
    }

    public void logPair(String message, Object first, Object second) {
    }

    public void logTriple(String message, Object first, Object second, Object third) {
    }
}
