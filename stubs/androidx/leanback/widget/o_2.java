// Stand-in for Leanback's GridLayoutManager.PendingMoveSmoothScroller under the name the code uses
package androidx.leanback.widget;

public class o_2 {
    public app.lottie.cache.GridLayoutManager t;
    public boolean r;
    public int s;
    public int a;
    public Owner b;

    public void j() {
    }

    public static class Owner {
        public Finder F;
    }

    public static class Finder {
        public android.view.View s(int position) {
            return null;
        }
    }
}
