/*
 * Service connection that passes the bound certificate provider to a waiting thread through a
 * blocking queue. On the first connection it turns the binder into a provider, using the local
 * interface when the service is in the same process and a proxy around the binder otherwise, then
 * puts it on the queue. The connected flag makes any later connection callback do nothing.
 */
package app.vpn.certs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import certapi.CertificateProviderConstants;
import certapi.ExternalCertificateProvider;
import certapi.ExternalCertificateProxy;

import java.util.concurrent.LinkedBlockingQueue;

public final class CertificateServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<ExternalCertificateProvider> queue;

    /**
     * Volatile so a change made on the callback thread is seen by other threads reading it.
     */
    public volatile boolean connected;

    public CertificateServiceConnection(LinkedBlockingQueue<ExternalCertificateProvider> queue) {
        this.queue = queue;
        this.connected = false;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {

        if (!this.connected) {
            this.connected = true;
            try {
                int initMarker = CertificateProviderConstants.initMarker;
                ExternalCertificateProvider provider;
                if (service == null) {
                    provider = null;
                } else {
                    IInterface localInterface = service.queryLocalInterface("de.blinkt.openvpn.api.ExternalCertificateProvider");
                    if (localInterface != null && localInterface instanceof ExternalCertificateProvider) {
                        provider = (ExternalCertificateProvider) localInterface;
                    } else {
                        // remote service: talk to it through a proxy
                        ExternalCertificateProxy proxy = new ExternalCertificateProxy();
                        proxy.remote = service;
                        provider = proxy;
                    }
                }
                // put waits only while the queue is full; if the thread is interrupted the
                // provider is dropped silently.
                this.queue.put(provider);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {

    }
}
