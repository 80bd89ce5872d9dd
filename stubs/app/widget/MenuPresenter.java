// Stand-in for AppCompat's ActionMenuPresenter
package app.widget;

public class MenuPresenter {
    public boolean showOverflow() {
        return false;
    }
}
