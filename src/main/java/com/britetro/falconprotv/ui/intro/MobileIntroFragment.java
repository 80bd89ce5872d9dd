/*
 * Phone layout variant of the intro fragment; it only inflates fragment_intro_mobile without
 * attaching it, leaving that to the fragment manager.
 */
package com.britetro.falconprotv.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class MobileIntroFragment extends IntroFragment  {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_mobile, container, false);
    }
}
