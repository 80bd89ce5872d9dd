// Stand-in for AppCompat's SubMenuBuilder
package menu;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemImpl item;
}
