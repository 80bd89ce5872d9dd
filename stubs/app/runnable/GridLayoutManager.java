// Stand-in for Leanback's GridLayoutManager (package-private in leanback 1.0.0) with its request-layout runnable
package app.runnable;

public class GridLayoutManager {
    public void D0() {
    }
}
