// Stand-in for AppCompat's ActionMenuPresenter under the name the code uses
package o;

public class k_2 {
    public boolean i() {
        return false;
    }
}
