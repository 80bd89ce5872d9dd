// Stand-in for AppCompat's Toolbar with the private members its menu callbacks use
package lib.versions;

public class Toolbar {
    public MenuHostHelper menuHostHelper;
    public ActionMenuView menuView;

    public static class MenuHostHelper {
        public java.util.concurrent.CopyOnWriteArrayList menuProviders;
    }
}
