// Stands in for Firebase Remote Config's ConfigContainer (its JSON contents).
package configdata;

public class ConfigSnapshot {
    public org.json.JSONObject contents;
}
