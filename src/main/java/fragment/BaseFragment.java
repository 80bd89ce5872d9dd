package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/** androidx Fragment under the member names the shrunk code calls and overrides. */
public abstract class BaseFragment extends Fragment {
    public final FragmentActivity S() {
        return requireActivity();
    }

    public final Context T() {
        return requireContext();
    }

    public final LayoutInflater p() {
        return getLayoutInflater();
    }

    public final Resources s() {
        return getResources();
    }

    public final String t(int resId) {
        return getString(resId);
    }

    public final String u(Object[] args, int resId) {
        return getString(resId, args);
    }

    public final String getFormattedString(Object[] args, int resId) {
        return getString(resId, args);
    }

    public final String getString(Object[] args, int resId) {
        return getString(resId, args);
    }

    public final LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager n() {
        return getChildFragmentManager();
    }

    public final void Y(Intent intent, Bundle options) {
        startActivity(intent, options);
    }
}
