// Stands in for android-youtube-player's NetworkObserver callbacks (kind 0 network available, 1 lost),, merged.
package connectivity;

public class ConnectivityListener {
    public final Object monitor;
    public final int kind;

    public ConnectivityListener(Object monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    public void a() {
    }
}
