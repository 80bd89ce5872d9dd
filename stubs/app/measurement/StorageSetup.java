// Stand-in for a measurement upload component (play-services-measurement-impl, obfuscated)
package app.measurement;

public class StorageSetup {
    public StorageSetup(UploadController controller) {
    }

    public void initialize() {
    }
}
