// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener under its shrunk name
package o;

public interface n_2 {
}
