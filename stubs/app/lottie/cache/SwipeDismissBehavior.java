// Stand-in for Material's SwipeDismissBehavior with the members its accessibility action uses
package app.lottie.cache;

public class SwipeDismissBehavior {
    public int v;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(android.view.View view);
    }

    public boolean v(android.view.View view) {
        return false;
    }
}
