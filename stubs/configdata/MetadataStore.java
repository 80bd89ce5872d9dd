// Stands in for Firebase Remote Config's ConfigMetadataClient (its lock and preferences).
package configdata;

public class MetadataStore {
    public final Object lock = new Object();
    public android.content.SharedPreferences preferences;
}
