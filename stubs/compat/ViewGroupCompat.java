// Stand-in for androidx.core's requestApplyInsets helper under another name
package compat;

public class ViewGroupCompat {
    public static void requestApplyInsets(android.view.ViewGroup view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
