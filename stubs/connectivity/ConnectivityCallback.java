// Stands in for android-youtube-player's NetworkObserver default-network callback.
package connectivity;

public class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback {
    public final Object monitor;

    public ConnectivityCallback(Object monitor) {
        this.monitor = monitor;
    }
}
