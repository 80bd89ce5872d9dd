// Stand-in for androidx.coordinatorlayout's CoordinatorLayout with the private members its insets listener uses
package app.lottie.cache;

public abstract class CoordinatorLayout extends android.view.ViewGroup {
    public q0.y1_2 F;
    public boolean G;

    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }

    public static class Behavior {
        public q0.y1_2 onApplyWindowInsets(CoordinatorLayout coordinatorLayout, android.view.View child, q0.y1_2 insets) {
            return insets;
        }
    }
}
