package player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment under the names the VOD player overrides: createView = onCreateView, setupPlayerView =
 * onViewCreated, resumeForNewApi = onStart, pauseForOldApi = onPause, pauseForNewApi = onStop,
 * disposeSubscription = onDestroyView. {@code called} is left over from mCalled; the supers are called here.
 */
public abstract class BaseFragment extends fragment.BaseFragment {
    public boolean called;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public void setupPlayerView(View view, Bundle savedInstanceState) {
    }

    public void resumeForNewApi() {
    }

    public void pauseForOldApi() {
    }

    public void pauseForNewApi() {
    }

    public void disposeSubscription() {
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        setupPlayerView(view, savedInstanceState);
    }

    @Override
    public final void N() {
        resumeForNewApi();
    }

    @Override
    public final void K() {
        pauseForOldApi();
    }

    @Override
    public final void O() {
        pauseForNewApi();
    }

    @Override
    public final void H() {
        disposeSubscription();
    }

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
