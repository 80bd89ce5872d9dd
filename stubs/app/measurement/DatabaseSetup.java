// Stand-in for a measurement upload component (play-services-measurement-impl, obfuscated)
package app.measurement;

public class DatabaseSetup {
    public DatabaseSetup(UploadController controller, int kind) {
    }

    public void initialize() {
    }
}
