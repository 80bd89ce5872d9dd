package vpn.ui;

import android.widget.CompoundButton;

/**
 * Shared checked-change listener. The kind value decides whether target is a VpnSettingsFragment or a Chip.
 */
public final class CheckedDispatcher
        implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {

        switch (kind) {
            // Stores the auto-connect choice as soon as the switch flips.
            case 0:
                ((VpnSettingsFragment) target).vpnViewModel
                        .repository
                        .setVpnAutoConnect(isChecked);

                break;
        }
    }
}
