package settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.user.UserInfoFragment;

import channel.ChannelSettingsFragment;

import com.britetro.falconprotv.R;


import player.PlayerSettingsFragment;

import vpn.ui.VpnSettingsFragment;

/**
 * The settings menu. Its panes go into settings_content_container through the activity's fragment manager, where
 * SettingsActivity looks for the VPN pane when the VPN permission answer comes back.
 */
public abstract class SettingsMenuFragment extends Fragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.settings_account).setOnClickListener(v -> showPane(new UserInfoFragment()));
        view.findViewById(R.id.settings_vpn).setOnClickListener(v -> showPane(new VpnSettingsFragment()));
        view.findViewById(R.id.settings_player).setOnClickListener(v -> showPane(new PlayerSettingsFragment()));
        view.findViewById(R.id.settings_channels).setOnClickListener(v -> showPane(new ChannelSettingsFragment()));
        if (savedInstanceState == null) {
            showPane(new UserInfoFragment());
        }
    }

    public final void showPane(Fragment pane) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_content_container, pane)
                .commit();
    }
}
