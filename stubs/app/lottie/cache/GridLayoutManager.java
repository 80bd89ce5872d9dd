// Stand-in for Leanback's GridLayoutManager (package-private in leanback 1.0.0) with the internals its Grid.Provider uses
package app.lottie.cache;

/**
 * Every method here returns zero, false or null, or does nothing, so no child views are laid out,
 * measured, added or recycled, unlike Leanback's GridLayoutManager.
 */
public class GridLayoutManager {
    public static android.graphics.Rect f0 = new android.graphics.Rect();
    public androidx.leanback.widget.a1_2 X;
    public Flow V;
    public int J;
    public androidx.leanback.widget.y0_2 c0;
    public State v;
    public int C;
    public androidx.leanback.widget.o_2 G;
    public int E;
    public int T;
    public int w;
    public Orientation t;
    public int s;
    public Recycler B;
    public Parent r;
    public Children a;
    public int I;

    public static int Z0(android.view.View view) {
        return 0;
    }

    public static int Y0(android.view.View view) {
        return 0;
    }

    public int c1(int rowIndex) {
        return 0;
    }

    public void h1(android.view.View view, int rowIndex, int start, int end, int secondaryStart) {
    }

    public void D1() {
    }

    public int n1(int pending, boolean prevent) {
        return 0;
    }

    public boolean f1() {
        return false;
    }

    public int H() {
        return 0;
    }

    public android.view.View s(int index) {
        return null;
    }

    public void B(android.graphics.Rect rect, android.view.View view) {
    }

    public void E0(Recycler recycler, int index, android.view.View view) {
    }

    public void y0(android.view.View view, Recycler recycler) {
    }

    public void U0() {
    }

    public void j1(android.view.View view) {
    }

    public boolean Q() {
        return false;
    }

    public void b(android.view.View view, int index, boolean disappearing) {
    }

    public static class Flow {
        public boolean c;
    }

    public static class State {
        public boolean g;

        public int b() {
            return 0;
        }
    }

    public static class Orientation {
        public int d(android.view.View view) {
            return 0;
        }

        public int g(android.view.View view) {
            return 0;
        }
    }

    public static class Recycler {
        public android.view.View d(int position) {
            return null;
        }
    }

    public static class Parent {
        public Object I(int position) {
            return null;
        }

        public void N(android.view.View view) {
        }
    }

    public static class Children {
        public int j(android.view.View view) {
            return 0;
        }
    }
}
