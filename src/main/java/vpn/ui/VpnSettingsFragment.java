/*
 * VPN settings screen whose controls appear only when NativeConfig reports VPN enabled.
 * onViewCreated builds a VpnConnectionManager, sets the connect label and auto-connect switch from
 * current state, and wires them to the dispatchers. The receiver is registered there and on each
 * resume, and unregistered on pause and destroy. Every lifecycle method null-checks vpnManager
 * because it stays null when VPN is disabled.
 */
package vpn.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import app.callback.AppCallback;

import app.ui.base.BaseFragment;
import app.ui.binding.VpnSettingsBinding;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.utils.NativeConfig;

import de.blinkt.openvpn.core.OpenVPNService;

import viewmodel.ViewModelFactory;
import vpn.VpnConnectionManager;

public class VpnSettingsFragment extends BaseFragment<VpnSettingsBinding, VpnSettingsViewModel> {
    public ViewModelFactory viewModelFactory;
    public VpnSettingsViewModel vpnViewModel;
    public VpnSettingsBinding vpnBinding;
    public VpnConnectionManager vpnManager;

    @Override
    public final void onDestroy() {
        if (vpnManager != null) {
            vpnManager.unregisterReceiver();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (vpnManager != null) {
            vpnManager.unregisterReceiver();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (vpnManager != null) {
            vpnManager.registerReceiver();
            // While paused the receiver was unregistered, so the service's current state is fed in
            // here instead of waiting for the next broadcast.
            vpnManager.onVpnState(OpenVPNService.V); // sync immediately
        }
    }

    @Override
    public final int getLayoutId() { return R.layout.fragment_vpn_settings; }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpnBinding = (VpnSettingsBinding) this.binding;

        if (NativeConfig.getInstance().isVpnEnabled()) {
            vpnManager = new VpnConnectionManager(requireContext());
            // The listener is set before registerReceiver so no event arrives without a listener.
            vpnManager.listener = new AppCallback(12, this);
            vpnManager.registerReceiver();

            vpnBinding.vpnContainer.setVisibility(View.VISIBLE);

            // Restore toggle states
            boolean isConnected = vpnManager.connected;
            // The label reflects the connection at creation time; ClickDispatcher kind 0 reads the
            // same connected flag on each click.
            vpnBinding.connectButton.setText(isConnected ? R.string.vpn_disconnect :
                                                              R.string.vpn_connect);

            // This reads through vpnViewModel, which must already be set by createViewModel or
            // this line throws NullPointerException.
            boolean autoConnect = vpnViewModel.repository.preferences.isVpnAutoConnect();
            vpnBinding.autoConnectSwitch.setChecked(autoConnect);

            // Listeners are attached only after the initial setText and setChecked, so restoring
            // the switch does not write back to the repository.
            vpnBinding.connectButton.setOnClickListener(new ClickDispatcher(0, this));
            vpnBinding.autoConnectSwitch.setOnCheckedChangeListener(new CheckedDispatcher(0, this));
        } else {
            vpnBinding.vpnContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final VpnSettingsViewModel createViewModel() {
        // Stored in vpnViewModel because onViewCreated and CheckedDispatcher reach the repository through it.
        this.vpnViewModel = new ViewModelProvider(this, this.viewModelFactory).get(VpnSettingsViewModel.class);
        return this.vpnViewModel;
    }
}
