package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** androidx Fragment as the series info screen names it: {@code createView} makes the view. */
public abstract class BaseFragment extends fragment.BaseFragment {

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
