// Stand-in for AppCompat's ActionMenuView with its private presenter
package app.runnable;

public class ActionMenuView {
    public app.widget.MenuPresenter L;
}
