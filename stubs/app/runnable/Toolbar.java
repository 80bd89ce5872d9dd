// Stand-in for AppCompat's Toolbar with its private menu view
package app.runnable;

public class Toolbar {
    public ActionMenuView s;
}
