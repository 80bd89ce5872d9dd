// Stand-in for the measurement install referrer connection (play-services-measurement-impl, obfuscated)
package measurement;

public class InstallReferrerTask {
    public Client referrerClient;
    public String packageName;

    public static class Client {
        public MeasurementRuntime runtime;
    }
}
