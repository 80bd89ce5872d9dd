// Stand-in for Play services' Wrappers.packageManager(context); isSupported is isCallerInstantApp
package apps;

/**
 * get makes a new wrapper each call; Wrappers caches one.
 */
public class ConnectivityChecker extends com.google.android.gms.common.wrappers.PackageManagerWrapper {
    public ConnectivityChecker(android.content.Context context) {
        super(context);
    }

    public static ConnectivityChecker get(android.content.Context context) {
        return new ConnectivityChecker(context);
    }

    public boolean isSupported() {
        return isCallerInstantApp();
    }
}
