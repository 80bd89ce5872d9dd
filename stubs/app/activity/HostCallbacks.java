// Stand-in for androidx.activity's guarded onBackPressed runnable target (ComponentActivity internals)
package app.activity;

public class HostCallbacks {
    public static void dispatchBack(HostCallbacks host) {
    }
}
