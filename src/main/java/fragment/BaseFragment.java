package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/** androidx Fragment under the member names the shrunk code calls and overrides. */
public abstract class BaseFragment extends Fragment {
    public boolean U;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return F(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public void onStop() {
        super.onStop();
        O();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        H();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        G();
    }

    public View F(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void P(View view, Bundle savedInstanceState) {
    }

    public void N() {
    }

    public void L() {
    }

    public void K() {
    }

    public void O() {
    }

    public void H() {
    }

    public void G() {
    }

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
