// Stand-in for AppCompat's ActionMenuPresenter under its shrunk name
package o;

public class k_2 {
    public boolean i() {
        return false;
    }
}
