/*
 * Drives the intro screen shared by the TV and mobile layouts, which subclasses inflate in
 * onCreateView. onViewCreated binds every view, takes the activity-scoped IntroViewModel and
 * attaches observers that show the update button and the loading text. An update starts in
 * startUpdate. If the install permission is missing it goes through the unknown-sources settings
 * screen and onActivityResult, and it ends in downloadUpdate, whose callback restores the button.
 * setupVpn shows or hides the VPN controls from the native config and wires their listeners.
 */
package com.britetro.falconprotv.ui.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.utils.NativeConfig;

import listener.ClickHandler;
import app.util.LanguageUtils;
import util.UpdateDownloader;

import androidx.fragment.app.Fragment;

import vpn.VpnConnectionManager;

public abstract class IntroFragment extends Fragment {

    public EditText codeEditText;
    public EditText passwordEditText;
    public CheckBox showPassCheckbox;
    public CheckBox isCodeCheckbox;
    public TextView activationMessage;
    public TextView macAddressText;
    public View activationLayout;
    public View languageButton;
    public TextView languageLabel;
    public View loadingView;
    public TextView loadingMessage;
    public View logo;

    public View vpnLayout;
    public TextView vpnStatusText;
    public ImageView vpnStatusImage;
    public Button vpnConnectButton;
    public CheckBox vpnAutoConnectCheckbox;
    public Button updateAppButton;
    public ProgressBar downloadProgress;
    /**
     * Holds the update URL across the trip to the settings screen; null means no download is
     * waiting.
     */
    public String pendingInstallSource = null;

    /**
     * Assigned in onViewCreated, and other methods here read it, so they must run after the view
     * exists.
     */
    public IntroViewModel viewModel;

    // On Android 8+ the unknown-sources permission is requested first; the download continues in onActivityResult
    public static void startUpdate(IntroFragment fragment, String url) {
        // canRequestPackageInstalls exists only from API 26, so older devices download straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !fragment.requireActivity().getPackageManager().canRequestPackageInstalls()) {
            fragment.pendingInstallSource = url;
            fragment.startActivityForResult(
                    new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + fragment.requireActivity().getPackageName())), 9001);
            return;
        }
        fragment.downloadUpdate(url);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode == 9001) {
            String url = pendingInstallSource;
            if (url != null) {
                // The URL is cleared before the permission is checked again, so a refused grant
                // drops it and a new tap on the update button starts over.
                pendingInstallSource = null;
                // The result code is not consulted; the grant itself is re-read instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireActivity().getPackageManager().canRequestPackageInstalls()) {
                    downloadUpdate(url);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoping to the activity keeps one view model instance for that activity, and it survives
        // fragment recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);

        codeEditText = view.findViewById(R.id.code_editText);
        passwordEditText = view.findViewById(R.id.password_editText);
        showPassCheckbox = view.findViewById(R.id.show_pass_checkbox);
        isCodeCheckbox = view.findViewById(R.id.is_code_checkbox);
        activationMessage = view.findViewById(R.id.activation_message);
        macAddressText = view.findViewById(R.id.mac_address);
        activationLayout = view.findViewById(R.id.activation_layout);
        languageButton = view.findViewById(R.id.btn_language);
        languageLabel = view.findViewById(R.id.language_label);
        loadingView = view.findViewById(R.id.loading);
        loadingMessage = view.findViewById(R.id.loading_message);
        logo = view.findViewById(R.id.logo);
        vpnLayout = view.findViewById(R.id.vpn_layout);
        vpnStatusText = view.findViewById(R.id.vpn_status_text);
        vpnStatusImage = view.findViewById(R.id.vpn_status_image);
        vpnConnectButton = view.findViewById(R.id.vpn_connect_btn);
        vpnAutoConnectCheckbox = view.findViewById(R.id.vpn_auto_connect_checkbox);
        updateAppButton = view.findViewById(R.id.update_app_btn);
        downloadProgress = view.findViewById(R.id.download_progress);

        TextView versionText = view.findViewById(R.id.app_version_text);
        // findViewById returns null when the inflated layout lacks this id, so the label is set
        // only where it exists.
        if (versionText != null) {

            versionText.setText("v1.26");
        }

        // Observer id 0 reacts to the update URL and id 1 to the loading text. The view lifecycle
        // owner stops delivery once this view is destroyed.
        viewModel.updateUrl.observe(getViewLifecycleOwner(), new IntroObserver(this, 0));
        viewModel.loadingMessage.observe(getViewLifecycleOwner(), new IntroObserver(this, 1));

        LanguageUtils.setupLanguageSelector(
                requireContext(),
                languageButton,
                languageLabel,
                requireActivity(),
                true
        );
    }

    /**
     * Swaps the update button for the progress bar. Observer id 2, passed as the download
     * callback, swaps them back when the download finishes.
     */
    public final void downloadUpdate(String url) {
        updateAppButton.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.VISIBLE);

        UpdateDownloader downloader = new UpdateDownloader(requireActivity(), new IntroObserver(this, 2));
        downloader.download(url);
    }

    public final void setupVpn() {
        // With VPN disabled the section is hidden and no listeners are attached.
        if (!NativeConfig.getInstance().isVpnEnabled()) {
            vpnLayout.setVisibility(View.GONE);
            return;
        }

        vpnLayout.setVisibility(View.VISIBLE);

        VpnConnectionManager mgr = ((IntroActivity) requireActivity()).vpnHelper;
        // A missing manager counts as disconnected, so the button offers to connect.
        updateVpnButton(mgr != null && mgr.connected);

        // The saved value is applied before the listener is attached, so on first setup this sync
        // does not write the preference back.
        vpnAutoConnectCheckbox.setChecked(viewModel.repository.preferences.isVpnAutoConnect());

        vpnConnectButton.setOnClickListener(new ClickHandler(this, 1, mgr));
        vpnAutoConnectCheckbox.setOnCheckedChangeListener(new IntroCheckListener(this, 1));
    }

    public final void updateVpnButton(boolean connected) {
        // True shows the disconnect label, and false shows the connect label.
        vpnConnectButton.setText(connected ? R.string.vpn_disconnect : R.string.vpn_connect);
    }
}
