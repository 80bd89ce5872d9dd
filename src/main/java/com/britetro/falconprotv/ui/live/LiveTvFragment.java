/*
 * TV variant of LiveFragment that differs only in inflating fragment_live_tv; LiveActivity
 * attaches it instead of LiveMobileFragment when isTelevision() returns true.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class LiveTvFragment extends LiveFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_live_tv, viewGroup, false);
    }
}
