// Stand-in for androidx.fragment's FragmentManager execPendingActions target
package app.fragment;

public class PanelHolder {
    public boolean executePending(boolean allowStateLoss) {
        return false;
    }
}
