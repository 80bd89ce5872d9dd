// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener under the name the code uses
package o;

public interface n_2 {
}
