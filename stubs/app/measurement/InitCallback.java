// Stand-in for a measurement upload-controller callback (play-services-measurement-impl, obfuscated)
package app.measurement;

public class InitCallback {
    public InitCallback(UploadController controller) {
    }
}
