// Stand-in for AppCompat's MenuItemImpl
package menu;

public class MenuItemImpl {
    public int id;
}
