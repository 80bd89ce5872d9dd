// Stand-in for a measurement upload component (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ComponentSetup {
    public ComponentSetup(UploadController controller) {
    }

    public void initialize() {
    }
}
