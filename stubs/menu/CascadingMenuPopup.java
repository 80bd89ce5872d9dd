// Stand-in for AppCompat's CascadingMenuPopup (package-private there)
package menu;

public class CascadingMenuPopup {
    public android.os.Handler subMenuHoverHandler;
    public java.util.List<Object> showingMenus = new java.util.ArrayList<>();
}
