package com.britetro.falconprotv.ui.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class LiveMobileFragment extends LiveFragment {
    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_live_mobile, container, false);
        return view;
    }
}
