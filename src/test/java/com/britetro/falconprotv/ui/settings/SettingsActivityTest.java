/*
 * Drives SettingsActivity under Robolectric. It checks that the mobile or TV settings fragment is
 * chosen for the device, and that the account, player, channel and VPN panes show data and store
 * the user's changes. setUp starts a local XtreamServer and passes a server URL and lock password
 * 1234 through FirebaseConfigManager. The config helper calls a named single-String config method
 * by reflection, which the VPN test also uses to add its VPN server list. open builds the activity
 * and drains the main looper. pane clicks a settings button and returns whatever fragment is now
 * in settings_content_container.
 */
package com.britetro.falconprotv.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import app.ui.user.UserInfoFragment;
import channel.ChannelSettingsFragment;
import player.PlayerSettingsFragment;
import settings.SettingsMobileFragment;
import settings.SettingsTvFragment;
import standin.XtreamServer;
import vpn.ui.VpnSettingsFragment;

/** The settings panes through SettingsActivity, behind the genuine-build check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private XtreamServer server;
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        config("initializeNativeConfig", "{\"server\":\"" + server.baseUrl() + "\",\"lock_password\":\"1234\"}");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Looks up a config method by name and makes it accessible, so any config method of
     * FirebaseConfigManager that takes one JSON String can be fed from a test.
     */
    private static void config(String method, String json) throws Exception {
        Method init = FirebaseConfigManager.class.getDeclaredMethod(method, String.class);
        init.setAccessible(true);
        init.invoke(new FirebaseConfigManager(), json);
    }

    private void open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        // Idling after setup runs the posted fragment transactions, so the panes exist before a
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment pane(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return pane();
    }

    /**
     * Returns the current pane. Right after open, without any click, this is the account pane,
     * which the first test relies on.
     */
    private Fragment pane() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.settings_content_container);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "de")
    public void theAccountPaneShowsTheAccount() {
        // Only this test sets credentials, because the account pane is where the user code "demo"
        // is shown.
        NativeConfig.getInstance().setCredentials("demo", "demo");
        open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsMobileFragment);
        UserInfoFragment account = (UserInfoFragment) pane();
        assertEquals("demo", account.userInfoBinding.userCodeText.getText().toString());
        assertEquals("1.26", account.userInfoBinding.versionText.getText().toString());
        // the app started in German (the device language on a first run)
        assertEquals("Unbegrenzt", account.userInfoBinding.expireDateText.getText().toString());
    }

    @Test
    @Config(qualifiers = "television")
    public void thePlayerChoiceIsStored() {
        // the qualifier alone does not make Robolectric's device a TV: it also needs the leanback feature
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsTvFragment);
        PlayerSettingsFragment player = (PlayerSettingsFragment) pane(R.id.settings_player);
        Spinner movies = player.binding.moviesSpinner;
        // The movies spinner offers three player choices; the test picks index 2.
        assertEquals(3, movies.getAdapter().getCount());
        movies.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored as a single player type and the series spinner follows it, so both
        // spinners show the stored value.
        assertEquals(2, player.paneViewModel.repository.preferences.getPlayerType());
        assertEquals(2, player.binding.seriesSpinner.getSelectedItemPosition());
    }

    @Test
    public void theChannelPaneChangesTheLockPasswordAndStartOnBoot() {
        open();
        ChannelSettingsFragment channels = (ChannelSettingsFragment) pane(R.id.settings_channels);
        ((CompoundButton) activity.findViewById(R.id.run_on_startup_switch)).setChecked(true);
        assertTrue(activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("runOnStartUp", false));

        ((EditText) activity.findViewById(R.id.current_password)).setText("0000");
        ((EditText) activity.findViewById(R.id.new_password)).setText("9999");
        // The current password 0000 does not match the configured 1234, so saving is refused and
        // 1234 stays stored.
        activity.findViewById(R.id.save_password_button).performClick();
        assertEquals("1234", channels.paneViewModel.repository.preferences.getLockPassword());
        ((EditText) activity.findViewById(R.id.current_password)).setText("1234");
        // With the right current password, the new password 9999 replaces 1234.
        activity.findViewById(R.id.save_password_button).performClick();
        assertEquals("9999", channels.paneViewModel.repository.preferences.getLockPassword());
    }

    @Test
    public void theVpnPaneConnectsAndStoresAutoConnect() throws Exception {
        // The VPN config lists one enabled server whose profile URL points at the local server's
        // /vpn/test.ovpn path, with its own username and password.
        config("initializeVpnConfig", "{\"enabled\":true,\"servers\":[{\"name\":\"Test VPN\",\"config_url\":\""
                + server.baseUrl() + "/vpn/test.ovpn\",\"username\":\"vpn\",\"password\":\"vpn\"}]}");
        open();
        VpnSettingsFragment vpn = (VpnSettingsFragment) pane(R.id.settings_vpn);
        vpn.vpnBinding.autoConnectSwitch.setChecked(true);
        // Turning auto-connect on is stored immediately in preferences.
        assertTrue(vpn.vpnViewModel.repository.preferences.isVpnAutoConnect());
        vpn.vpnBinding.connectButton.performClick();
        // the user grants the VPN permission the first connect asks for
        shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The connect runs asynchronously after the permission result, so the test polls
        // vpnManager.connected; the status text then names the server "Test VPN".
        waitFor(() -> vpn.vpnManager.connected);
        assertEquals(activity.getString(R.string.vpn_connected_via, "Test VPN"), ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        // A second click on the same button disconnects; one idle is enough for connected to turn
        // false.
        vpn.vpnBinding.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vpn.vpnManager.connected);
    }
}
