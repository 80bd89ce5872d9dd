// Stands in for Firebase Remote Config's ConfigContainer (its personalization metadata and values).
package config;

public class ExperimentConfig {
    public org.json.JSONObject experiments = new org.json.JSONObject();
    public org.json.JSONObject arms = new org.json.JSONObject();
}
