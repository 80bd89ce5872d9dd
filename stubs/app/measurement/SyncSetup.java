// Stand-in for a measurement upload component (play-services-measurement-impl, obfuscated)
package app.measurement;

public class SyncSetup {
    public FirstOpenStore firstOpen;

    public SyncSetup(UploadController controller) {
    }

    public void initialize() {
    }
}
