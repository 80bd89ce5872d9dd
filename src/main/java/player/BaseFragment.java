package player;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** androidx Fragment under the names the VOD player calls. */
public abstract class BaseFragment extends fragment.BaseFragment {
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final Context getAppContext() {
        return requireContext();
    }

    public final String formatString(Object[] args, int resId) {
        return getString(resId, args);
    }
}
