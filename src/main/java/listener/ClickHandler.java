/*
 * Click listener for the intro screen's buttons. kind decides how arg is read: kind 1 toggles a
 * VPN connection, and any other kind starts an update from a string.
 */
package listener;

import android.view.View;

import com.britetro.falconprotv.ui.intro.IntroFragment;

import vpn.VpnConnectionManager;

public final class ClickHandler implements View.OnClickListener {
    public final IntroFragment fragment;
    public final int kind;
    public final Object arg;

    public ClickHandler(IntroFragment fragment, int kind, Object arg) {
        this.fragment = fragment;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // For kind 1, arg must be a VpnConnectionManager; it disconnects when connected and
        // otherwise connects using the fragment's activity.
        if (kind == 1) {
            VpnConnectionManager manager = (VpnConnectionManager) arg;
            if (manager.connected) {
                manager.disconnect();
            } else {
                manager.connect(fragment.requireActivity());
            }
        } else {
            // For any other kind, arg must be a String, which is passed to
            // IntroFragment.startUpdate.
            IntroFragment.startUpdate(fragment, (String) arg);
        }
    }
}
