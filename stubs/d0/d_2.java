// Stand-in for androidx.coordinatorlayout's CoordinatorLayout.LayoutParams under the name the code uses
package d0;

public class d_2 extends android.view.ViewGroup.LayoutParams {
    public app.lottie.cache.CoordinatorLayout.Behavior a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
