// Stand-in for the measurement service call handler (play-services-measurement-impl, obfuscated)
package measurement;

public class ServiceCallHandler {
    public ServiceHost host;
}
