// Stand-in for AppCompat's MenuItemHoverListener
package widget;

public interface MenuItemHoverListener {
    /**
     * The item here is a MenuItemImpl; AppCompat's MenuItemHoverListener.onItemHoverEnter takes a
     * MenuItem, as onItemHoverExit does below.
     */
    void onItemHoverEnter(menu.MenuBuilder menu, menu.MenuItemImpl item);

    void onItemHoverExit(menu.MenuBuilder menu, android.view.MenuItem item);
}
