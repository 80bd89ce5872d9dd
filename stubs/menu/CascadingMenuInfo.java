// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo
package menu;

public class CascadingMenuInfo {
    public MenuBuilder menu;
}
