/*
 * Phone-layout variant of the live screen that inflates fragment_live_mobile without attaching it,
 * leaving all setup to the inherited onViewCreated.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class LiveMobileFragment extends LiveFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_mobile, container, false);
        return view;
    }
}
