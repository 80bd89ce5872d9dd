// Stand-in for the Firebase Analytics service starter (play-services-measurement-impl, obfuscated; no job reaches it)
package app.measurement;

public class AnalyticsHolder {
    public Service service = new Service();

    public AnalyticsHolder(UploadController controller) {
    }

    public static class Service {
        public void start() {
        }
    }
}
