// Stands in for Firebase Remote Config's ConfigStorageClient (the file it writes).
package configdata;

public class ConfigStorage {
    public android.content.Context context;
    public String fileName;
}
