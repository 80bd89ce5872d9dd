// Stand-in for AppCompat's ActionMenuPresenter menu fields
package widget;

public class ActionMenuPresenter {
    public menu.MenuPresenterCallback callback;
    public menu.MenuBuilder menu;
    public int openSubMenuId;
}
