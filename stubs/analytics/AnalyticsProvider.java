// Stands in for Firebase's AnalyticsConnector as Remote Config Personalization holds it.
package analytics;

public interface AnalyticsProvider {
}
