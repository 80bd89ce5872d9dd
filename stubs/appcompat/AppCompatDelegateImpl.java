// Stand-in for AppCompat's AppCompatDelegateImpl menu members (package-private there)
package appcompat;

public class AppCompatDelegateImpl {
    public Window window;

    public void checkCloseActionMenu(menu.MenuBuilder menu) {
    }

    public static class Window {
        public Callback callback;
    }

    public interface Callback {
        boolean onMenuOpened(int featureId, menu.MenuBuilder menu);
    }
}
