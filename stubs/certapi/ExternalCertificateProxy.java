// Stands in for ics-openvpn's ExternalCertificateProvider.Stub.Proxy (talks to a remote binder).
package certapi;

public class ExternalCertificateProxy implements ExternalCertificateProvider {
    public android.os.IBinder remote;

    public android.os.IBinder asBinder() {
        return remote;
    }
}
