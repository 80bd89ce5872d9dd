// Stands in for Firebase's AnalyticsConnector.logEvent as Remote Config Personalization calls it.
package analytics;

public interface AnalyticsLogger extends AnalyticsProvider {
    void logEvent(String name, android.os.Bundle params);
}
