// Stands in for ics-openvpn's ExternalCertificateProvider.Stub constants as the code reads them.
package certapi;

public final class CertificateProviderConstants {
    public static int initMarker;
}
