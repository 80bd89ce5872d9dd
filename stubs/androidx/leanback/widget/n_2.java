// Stand-in for Leanback's GridLayoutManager.LayoutParams under the name the code uses
package androidx.leanback.widget;

public class n_2 extends android.view.ViewGroup.LayoutParams {
    public Holder a;

    public n_2(int width, int height) {
        super(width, height);
    }

    public static class Holder {
        public boolean isRemoved() {
            return false;
        }
    }
}
