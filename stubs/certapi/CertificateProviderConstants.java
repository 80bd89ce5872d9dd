// Stands in for ics-openvpn's ExternalCertificateProvider.Stub constants as R8 left them.
package certapi;

public final class CertificateProviderConstants {
    public static int initMarker;
}
