/*
 * Runs the launch screen: it places a TV or mobile intro fragment, starts a remote config fetch
 * through a shared manager, and does most of its setup in onRequestPermissionsResult once the
 * first requested permission is granted. That setup creates the VPN helper, shows the login or
 * activation UI, and derives and stores a device MAC address if none is saved. It then starts an
 * auto-login task when credentials are stored and publishes an update URL from the remote config.
 * connectVpnOrHome and onActivityResult then either bring up the VPN or open HomeActivity, and the
 * vpnRequested flag ties the two together.
 */
package com.britetro.falconprotv.ui.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import app.callback.AppCallback;

import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.AppUpdateConfig;
import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;
import com.britetro.falconprotv.utils.NativeDecryption;

import de.blinkt.openvpn.core.OpenVPNService;

import device.DeviceUtils;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

import repository.WatchHistoryRepository;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lib.versions.DelegateHolder;

import viewmodel.ViewModelFactory;

import vpn.ui.ClickDispatcher;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import userprefs.UserPreferences;

import vpn.VpnConnectionManager;
import ui.toast.CustomToastView;

public class IntroActivity extends BaseActivity implements IntroNavigator {

    /**
     * Used as-is by createViewModel, so it must be assigned before the base class asks for the
     * view model.
     */
    public ViewModelFactory viewModelFactory;
    public boolean vpnRequested = false;
    /**
     * Checked in onResume together with configRequested; neither flag is set to true for
     * configReady anywhere in this class.
     */
    public volatile boolean configReady = false;
    public volatile boolean configRequested = false;
    public boolean connectingVpn = false;

    /**
     * Stays null unless VPN is enabled in NativeConfig when the permission result arrives; every
     * use is null-checked.
     */
    public VpnConnectionManager vpnHelper;

    public IntroViewModel viewModel;

    public static final int defaultResult = 0;

    /**
     * Demande les permissions nécessaires à l'application.
     */
    public static void requestAppPermissions(IntroActivity activity) {
        // Request code 1 is the one onRequestPermissionsResult acts on, and only the first result
        // (INTERNET) decides whether the screen continues or finishes.
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.REQUEST_INSTALL_PACKAGES"
        }, 1);
    }

    public final void openHomeScreen() {
        // Cleared so that a later VPN permission denial in onActivityResult does not try to open
        // the home screen a second time.
        vpnRequested = false;
        startActivity(new Intent(IntroActivity.this, HomeActivity.class));
        finish();
    }

    // Creates the shared config manager once, then fetches the remote config.
    public final void loadRemoteConfig() {
        // Set before the fetch starts so that onResume does not start a second fetch while this
        // one is in flight.
        configRequested = true;
        DelegateHolder callback = new DelegateHolder(4, this);
        // The manager lives in a static field on QuickPlayerApp, so it is built once per process
        // and reused on later launches; this branch also wires in the decryption helper and a
        // 60-second minimum fetch interval.
        if (QuickPlayerApp.firebaseConfigManager == null) {
            FirebaseConfigManager manager = new FirebaseConfigManager();
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            manager.remoteConfig = remoteConfig;
            manager.decryption = new NativeDecryption();
            remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60L).build());
            QuickPlayerApp.firebaseConfigManager = manager;
        }
        QuickPlayerApp.firebaseConfigManager.fetchRemoteConfig(callback);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The base class uses the returned instance, and onCreate reads the viewModel field right
        // after super.onCreate, so it must already be set when that call returns.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(IntroViewModel.class);
        return viewModel;
    }

    public final IntroFragment getIntroFragment() {
        // Returns null when no fragment is attached yet, so callers must check before using it.
        return (IntroFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Gives the view model a way back to this activity; onRequestPermissionsResult later reads
        // it through vm.activityRef.
        viewModel.setActivity(this);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding another here would duplicate it.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container,
                    isTelevision() ? new TvIntroFragment() : new MobileIntroFragment());
            transaction.commit();
        }
        // Every creation starts a fetch; onResume only retries if both flags are still false.
        loadRemoteConfig();
    }

    @Override
    public final void onDestroy() {
        // Also unregisters in onPause, so this call covers a destroy that comes without a matching
        // pause.
        if (vpnHelper != null) vpnHelper.unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume, so VPN state broadcasts are received
        // only while the screen is in the foreground.
        if (vpnHelper != null) vpnHelper.unregisterReceiver();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored here; code 1 is also used for the VPN permission result,
        // which arrives through onActivityResult instead.
        if (requestCode != 1) {
            return;
        }
        // An empty result array (the request was cancelled) counts as a denial and closes the
        // screen.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }

        IntroFragment fragment = getIntroFragment();
        if (fragment == null) return;

        // VPN Setup
        if (NativeConfig.getInstance().isVpnEnabled()) {
            // The helper is created once and kept across repeated permission results, so its
            // listener and receiver are not registered twice.
            if (vpnHelper == null) {
                vpnHelper = new VpnConnectionManager(this);
                vpnHelper.listener = new AppCallback(13, this);
                vpnHelper.registerReceiver();
            }
        }

        // UI state based on login
        WatchHistoryRepository repo = fragment.viewModel.repository;
        String user = repo.preferences.getUsername();
        String password = repo.preferences.getPassword();

        // If either value is missing, auto-login cannot run, so the loader and logo are hidden and
        // the activation form and language button are shown instead.
        if (user == null || password == null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.logo.setVisibility(View.GONE);
            fragment.activationLayout.setVisibility(View.VISIBLE);
            fragment.languageButton.setVisibility(View.VISIBLE);
        }

        fragment.showPassCheckbox.setOnCheckedChangeListener(new IntroCheckListener(fragment, 0));

        // hide isCode checkbox if present
        View isCode = fragment.isCodeCheckbox;
        if (isCode != null) isCode.setVisibility(View.GONE);

        fragment.passwordEditText.setVisibility(View.VISIBLE);
        fragment.showPassCheckbox.setVisibility(View.VISIBLE);
        fragment.codeEditText.setHint(fragment.getString(R.string.username));

        // Prefills the form with whatever is stored, so a user with partial credentials only has
        // to type the missing part.
        if (fragment.viewModel.repository.preferences.getUsername() != null)
            fragment.codeEditText.setText(fragment.viewModel.repository.preferences.getUsername());
        if (fragment.viewModel.repository.preferences.getPassword() != null)
            fragment.passwordEditText.setText(fragment.viewModel.repository.preferences.getPassword());

        fragment.macAddressText.setText(fragment.viewModel.repository.preferences.getMacAddress());
        fragment.codeEditText.requestFocus();

        // The activate button is looked up on the fragment's view, so the fragment must have
        // created its view by now or requireView throws.
        fragment.requireView().findViewById(R.id.activate_btn)
                .setOnClickListener(new ClickDispatcher(2, fragment));

        // Update VPN layout visibility
        fragment.setupVpn();

        // Hide VPN layout when credentials are stored
        WatchHistoryRepository repository = fragment.viewModel.repository;
        String storedUser = repository.preferences.getUsername();
        String storedPass = repository.preferences.getPassword();

        // Runs after setupVpn, so when credentials are stored this hide takes precedence over
        // whatever visibility setupVpn chose.
        if (storedUser != null && storedPass != null) {
            // Auto-login en cours, cacher VPN
            fragment.vpnLayout.setVisibility(View.GONE);
        }

        // Generate MAC if null
        IntroViewModel vm = fragment.viewModel;
        WatchHistoryRepository macRepo = vm.repository;
        UserPreferences prefs = macRepo.preferences;

        // The MAC address is derived only once; after it is saved, later launches skip this whole
        // block and reuse the stored value.
        if (prefs.getMacAddress() == null) {
            String macAddress = "";

            // 1) Try eth0 sysfs
            try {
                // The file normally holds one address line; reading it whole and keeping the first
                // 17 characters gives the xx:xx:xx:xx:xx:xx form, uppercased.
                Reader fr = new FileReader("/sys/class/net/eth0/address");
                StringBuilder fileData = new StringBuilder();
                char[] buf = new char[4096];
                int numRead = fr.read(buf);
                while (numRead >= 0) {
                    fileData.append(buf, 0, numRead);
                    numRead = fr.read(buf);
                }
                String content = fileData.toString();
                fr.close();
                // If the content is shorter than 17 characters, substring throws, the catch logs
                // it, and macAddress stays empty for the next step.
                macAddress = content.toUpperCase().substring(0, 17);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // 2) Read eth0 through a shell if the direct read failed
            if (DeviceUtils.isEmpty(macAddress)) {
                try {
                    // Reads the same file through a shell process and keeps only its first line,
                    // trimmed.
                    Process p = Runtime.getRuntime().exec("cat /sys/class/net/eth0/address ");
                    InputStreamReader ir = new InputStreamReader(p.getInputStream());
                    LineNumberReader input = new LineNumberReader(ir);
                    String line = "";
                    while (line != null) {
                        line = input.readLine();
                        if (line != null) {
                            macAddress = line.trim();
                            break;
                        }
                    }
                    input.close();
                    p.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 3) Look up eth0 by interface name
            if (DeviceUtils.isEmpty(macAddress)) {
                macAddress = DeviceUtils.getInterfaceMac("eth0");
            }

            // 4) Try the Wi-Fi connection info
            if (DeviceUtils.isEmpty(macAddress)) {
                try {
                    Context context = QuickPlayerApp.instance.getApplicationContext();
                    WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    // Wi-Fi off, missing connection info or a SecurityException all give the
                    // 02:00:00:00:00:00 placeholder, which the selection below treats as unusable.
                    if (wm != null && wm.isWifiEnabled()) {
                        WifiInfo info = wm.getConnectionInfo();
                        if (info != null) {
                            macAddress = info.getMacAddress();
                        } else {
                            macAddress = "02:00:00:00:00:00";
                        }
                    } else {
                        macAddress = "02:00:00:00:00:00";
                    }
                } catch (SecurityException e) {
                    macAddress = "02:00:00:00:00:00";
                }
            }

            // 5) Look up wlan0 by interface name
            if (DeviceUtils.isEmpty(macAddress)) {
                macAddress = DeviceUtils.getInterfaceMac("wlan0");
            }

            // 6) Try NetworkInterface (eth0)
            String ethMac = "02:00:00:00:00:00";
            try {
                // Scans every interface for one named eth0, case-insensitively, and stops at the
                // first match; if none matches, ethMac keeps its placeholder.
                ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface networkInterface : interfaces) {
                    if (!networkInterface.getName().equalsIgnoreCase("eth0")) {
                        continue;
                    }

                    // An interface with no hardware address sets ethMac to empty, which the
                    // selection also rejects.
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        ethMac = "";
                        break;
                    }

                    StringBuilder macText = new StringBuilder();
                    for (byte b : macBytes) {
                        // Masking with 0xFF turns signed bytes into 0..255, and single digits are
                        // padded; for bytes 5 and -6 this gives "05" and "fa", joined as "05:fa",
                        // in lowercase unlike step 1.
                        String hex = Integer.toHexString(b & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        macText.append(hex + ":");
                    }

                    // Removes the colon appended after the last byte.
                    if (macText.length() > 0) {
                        macText.deleteCharAt(macText.length() - 1);
                    }
                    ethMac = macText.toString();
                    break;
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // 7) Try NetworkInterface (wlan0)
            String wlanMac = "02:00:00:00:00:00";
            try {
                ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                // Same scan as above, but for wlan0; its result only wins if both the eth0 address
                // and macAddress are rejected.
                for (NetworkInterface networkInterface : interfaces) {
                    if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        continue;
                    }

                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        wlanMac = "";
                        break;
                    }

                    StringBuilder macText = new StringBuilder();
                    for (byte b : macBytes) {
                        String hex = Integer.toHexString(b & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        macText.append(hex + ":");
                    }

                    if (macText.length() > 0) {
                        macText.deleteCharAt(macText.length() - 1);
                    }
                    wlanMac = macText.toString();
                    break;
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // Pick the first usable address
            String effectiveMac;
            // Priority: the eth0 interface address, then the result of steps 1 to 5, then wlan0;
            // each must be non-empty and not the placeholder.
            if (ethMac != null && !ethMac.isEmpty() && !ethMac.equals("02:00:00:00:00:00")) {
                effectiveMac = ethMac;
            } else if (macAddress != null && !macAddress.isEmpty() && !macAddress.equals("02:00:00:00:00:00")) {
                effectiveMac = macAddress;
            } else if (wlanMac != null && !wlanMac.isEmpty() && !wlanMac.equals("02:00:00:00:00:00")) {
                effectiveMac = wlanMac;
            } else {
                // 8) Android-ID fallback : generate a deterministic locally-administered MAC
                Context appContext = QuickPlayerApp.instance.getApplicationContext();
                try {
                    // The Android ID is hashed, so the same device and ID always produce the same
                    // address, and the raw ID itself is not shown as the MAC.
                    String androidId = Settings.Secure.getString(
                            appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (androidId != null && !androidId.isEmpty()) {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] hash = digest.digest(androidId.getBytes("UTF-8"));

                        // Set locally administered bit and clear multicast bit
                        hash[0] = (byte) ((hash[0] & 0xFE) | 0x02);

                        // Uses the first six hash bytes; the earlier mask on byte 0 clears bit 0
                        // and sets bit 1, so 0x35 becomes 0x36, and %02x prints each byte as two
                        // lowercase hex digits.
                        StringBuilder macBuilder = new StringBuilder();
                        for (int k = 0; k < 6; k++) {
                            if (k > 0) macBuilder.append(":");
                            macBuilder.append(String.format("%02x", hash[k]));
                        }
                        effectiveMac = macBuilder.toString();
                    } else {
                        // Used when there is no Android ID, and also when hashing or encoding
                        // throws.
                        effectiveMac = DeviceUtils.fallbackMac();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Last resort
                    effectiveMac = DeviceUtils.fallbackMac();
                }
            }

            // Persist the generated MAC
            macRepo.saveMacAddress(effectiveMac);
            // Writes the address through both repository methods, so the prefs read just below see
            // the new value.
            macRepo.updateMacAddress(effectiveMac);
        }
        // Goes back through the view model's stored activity and refreshes the MAC text, which was
        // set earlier from prefs and was null when no address had been saved yet.
        IntroActivity activity = (IntroActivity) vm.activityRef.get();
        IntroFragment introFragment = activity.getIntroFragment();
        if (introFragment != null) {
            WatchHistoryRepository fragRepo = activity.viewModel.repository;
            String macValue = fragRepo.preferences.getMacAddress();
            introFragment.macAddressText.setText(macValue);
        }

        // Pass stored credentials to NativeConfig
        String savedUser = prefs.getUsername();
        String savedPassword = prefs.getPassword();

        // Only with both values stored: NativeConfig receives them, the view model is marked
        // active and IntroLoadTask runs on a new background thread; otherwise the view model is
        // marked inactive.
        if (savedUser != null && savedPassword != null) {
            NativeConfig.getInstance().setCredentials(savedUser, savedPassword);
            vm.setActive(true);
            Thread thread = new Thread(new IntroLoadTask(vm, 4));
            thread.start();
        } else {
            vm.setActive(false);
        }

        // Check for update
        IntroViewModel updateViewModel = fragment.viewModel;
        try {
            FirebaseConfigManager configManager = QuickPlayerApp.firebaseConfigManager;
            // Without a config manager, or if reading the update config throws, the update check
            // is skipped quietly.
            if (configManager == null) {
                return;
            }
            AppUpdateConfig res = configManager.getAppUpdateConfig();

            if (res != null) {
                // The update URL is published only when the remote appVersion is greater than 27.
                if (res.appVersion > 27) {
                    updateViewModel.updateUrl.setValue(res.appUrl);
                }
            }
        } catch (Exception exception) {
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Relancer le chargement de la config si aucune tentative n'a abouti ni n'est en cours
        if (!configReady && !configRequested) {
            // Retries only when no fetch has been started, for example if configRequested is false
            // at this point.
            loadRemoteConfig();
        }

        // Re-registers the receiver removed in onPause and then pushes the service's current VPN
        // state into the helper, so status changes missed while paused are applied.
        if (vpnHelper != null) {
            vpnHelper.registerReceiver();

            // Synchroniser l'état avec le vrai statut du service
            vpnHelper.onVpnState(OpenVPNService.V);
        }
    }

    public final void connectVpnOrHome() {

        VpnConnectionManager vpn = vpnHelper;

        // The VPN path needs three things: a helper, VPN enabled in NativeConfig, and the user's
        // stored VPN preference; if any is missing, or the VPN is already connected, the home
        // screen opens directly.
        if (vpn != null && NativeConfig.getInstance().isVpnEnabled()
                && viewModel.repository.preferences.isVpnPreferred()) {

            if (!vpn.connected) {

                // Marks that the home screen should still open even if the VPN permission is
                // denied in onActivityResult.
                vpnRequested = true;
                connectingVpn = false;

                IntroFragment fragment = getIntroFragment();
                if (fragment != null)
                    fragment.vpnStatusText.setText(com.britetro.falconprotv.R.string.vpn_connecting);

                vpnHelper.connect(IntroActivity.this);

            } else {
                openHomeScreen();
            }
        } else {
            openHomeScreen();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 here is the VPN permission result; a granted permission loads the server
        // list, and the connection continues from there.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                VpnConnectionManager vpn = vpnHelper;
                if (vpn != null)
                    vpn.loadServers();
            } else {
                CustomToastView.showToast(this, "VPN permission denied");
                // On denial the app continues without a VPN, but only if the request came through
                // connectVpnOrHome.
                if (vpnRequested)
                    openHomeScreen();
            }
        }
    }
}
