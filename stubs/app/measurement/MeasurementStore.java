// Stand-in for the measurement database store (play-services-measurement-impl, obfuscated)
package app.measurement;

/**
 * getDatabase gives null here; the real store opens SQLite.
 */
public class MeasurementStore {
    public Object host;

    public MeasurementStore(UploadController controller) {
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void ensureInitialized() {
    }

    public void checkInit() {
    }

    public boolean isDatabaseReady() {
        return false;
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return null;
    }
}
