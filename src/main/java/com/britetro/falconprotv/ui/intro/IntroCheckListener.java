/*
 * Handles the intro screen's two checkboxes with one listener class, choosing behaviour by the id
 * given at construction. Id 0 toggles the password field between plain and masked text, and any
 * other id stores the VPN auto-connect choice.
 */
package com.britetro.falconprotv.ui.intro;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

public final class IntroCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerId;
    public final IntroFragment fragment;

    public IntroCheckListener(IntroFragment fragment, int i) {

        this.listenerId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        // Checked shows the password as typed, and unchecked masks it again.
        if (listenerId == 0) {
            IntroFragment fragment = this.fragment;
            if (isChecked) {
                fragment.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                fragment.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else {
            IntroFragment fragment = this.fragment;
            // Each toggle writes straight through to the repository.
            fragment.viewModel.repository.setVpnAutoConnect(isChecked);
        }
    }
}
