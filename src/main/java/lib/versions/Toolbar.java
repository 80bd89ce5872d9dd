// Stand-in for AppCompat's Toolbar with the private members its menu callbacks use
package lib.versions;

public class Toolbar {
    public MenuHost b0;
    public ActionMenuView s;

    public static class MenuHost {
        public java.util.concurrent.CopyOnWriteArrayList u;
    }
}
