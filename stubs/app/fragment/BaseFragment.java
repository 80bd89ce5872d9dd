// Stand-in for androidx.fragment's Fragment postponed-transition internals
package app.fragment;

public class BaseFragment {
    public Object pendingInfo;

    public Object requirePendingInfo() {
        return pendingInfo;
    }
}
