/*
 * Closeable holder for a bound service: the context it was bound from, its connection and the
 * provider that connection delivered. Closing unbinds through that same context, so
 * try-with-resources releases the binding.
 */
package app.vpn.certs;

import android.content.Context;

import certapi.ExternalCertificateProvider;

import java.io.Closeable;

public final class ServiceBinding implements Closeable {
    public final Context context;
    public final CertificateServiceConnection connection;
    public final ExternalCertificateProvider provider;

    public ServiceBinding(
            Context context,
            CertificateServiceConnection connection,
            ExternalCertificateProvider provider
    ) {
        this.context = context;
        this.connection = connection;
        this.provider = provider;
    }

    @Override
    public void close() {
        this.context.unbindService(this.connection);
    }
}
