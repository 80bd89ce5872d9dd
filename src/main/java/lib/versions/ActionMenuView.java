// Stand-in for AppCompat's ActionMenuView with the private members its menu callbacks use
package lib.versions;

public class ActionMenuView {
    public o.n_2 onMenuItemClickListener;
    public DelegateHolder menuBuilderCallback;
    public o.k_2 presenter;
}
