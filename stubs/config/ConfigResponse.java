// Stand-in for Firebase Remote Config's ConfigContainer (values, fetch time, rollout metadata)
package config;

public class ConfigResponse {
    public org.json.JSONObject values;
    public long fetchTime;
    public org.json.JSONArray rollouts;
}
