// Stands in for ics-openvpn's ExternalCertificateProvider AIDL interface (not served).
package certapi;

public interface ExternalCertificateProvider extends android.os.IInterface {
}
