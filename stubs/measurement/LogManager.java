// Stand-in for the measurement log manager (play-services-measurement-impl, obfuscated)
package measurement;

public class LogManager {
    public LogSink error;
    public LogSink errors;
    public LogSink internalError;
    public LogSink warning;
    public LogSink warningSecondary;
    public LogSink warnings;
    public LogSink info;
    public LogSink verbose;
    public LogSink debug;

    public static Object wrapAppId(String appId) {
        return appId;
    }

    public static Object safeValue(String value) {
        return value;
    }
}
