// Stand-in for AppCompat's AppCompatDelegateImpl (package-private action-mode fields)
package delegate;

public class AppCompatDelegateImpl {
    public Object actionModePopup;
    public android.view.Window window;
    public Runnable showActionModePopup;
    public android.view.View actionModeView;
    public compat.ViewPropertyAnimatorCompat fadeAnim;
    public Object actionMode;
    public android.view.ViewGroup subDecor;

    /**
     * Empty in this stub, unlike AppCompat.
     */
    public void updateBackCallbackState() {
    }
}
