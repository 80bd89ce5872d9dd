// Stand-in for androidx.fragment's DialogFragment internals (mShowsDialog, requireView, mDialog)
package n1;

public class l_2 {
    public boolean s0;
    public android.app.Dialog w0;

    public android.view.View U() {
        return null;
    }
}
