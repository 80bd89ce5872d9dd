// Stand-in for androidx.fragment's DialogFragment dismiss state
package app.fragment;

public class DialogHolder {
    public android.content.DialogInterface.OnDismissListener dismissListener;
    public android.app.Dialog dialog;
}
