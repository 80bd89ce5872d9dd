/*
 * Runs IntroActivity under Robolectric against a local XtreamServer, with setUp passing
 * FirebaseConfigManager a JSON config, by reflection, that names the server and its update times.
 * Each test usually opens the screen through open, which waits for the INTERNET permission
 * request, answers it and then takes the IntroFragment. The fragment is driven through logIn or
 * its buttons. The tests cover the config-failure message and device id, a denied permission, the
 * language picker, refused and accepted logins, a movie list that fails to parse, login from
 * stored credentials, the update download and the VPN panel. waitFor runs the main looper for up
 * to twenty seconds.
 */
package com.britetro.falconprotv.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.utils.FirebaseConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.XtreamServer;

/** The intro jobs through IntroActivity, behind the genuine-build check, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private XtreamServer server;
    private ActivityController<IntroActivity> controller;
    private IntroActivity activity;
    private IntroFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        // update_times sets home_screen to 24 and refresh_content to 168. The login test expects
        // home_screen not to be due right after a full load.
        config("initializeNativeConfig", "{\"server\":\"" + server.baseUrl() + "\",\"update_times\":{\"home_screen\":24,\"refresh_content\":168}}");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** The config that decryption would have produced, handed over where the app hands it. */
    private static void config(String method, String json) throws Exception {
        // The method is looked up by name and made accessible, so tests can call
        // initializeNativeConfig or initializeVpnConfig with a JSON string on a new
        // FirebaseConfigManager.
        Method init = FirebaseConfigManager.class.getDeclaredMethod(method, String.class);
        init.setAccessible(true);
        init.invoke(new FirebaseConfigManager(), json);
    }

    /** Opens the intro, waits for its permission request (it comes after the Remote Config failure) and answers it. */
    private void open(boolean granted) {
        controller = Robolectric.buildActivity(IntroActivity.class).setup();
        activity = controller.get();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.INTERNET, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 goes straight to the handler with grant result 0
        // (PackageManager.PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.INTERNET}, new int[]{granted ? 0 : -1});
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is read only after the looper has run the permission answer.
        fragment = activity.getIntroFragment();
    }

    private void logIn(String user, String password) {
        // Fills the code and password fields and presses activate. Results arrive later, so
        // callers wait with waitFor or read the toasts.
        fragment.codeEditText.setText(user);
        fragment.passwordEditText.setText(password);
        fragment.requireView().findViewById(R.id.activate_btn).performClick();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The same polling loop as in the other screen tests, but with a twenty-second deadline;
        // the final assert fails the test if the condition never holds.
        long end = System.currentTimeMillis() + 20000;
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

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast's text is read from the textview inside the app's custom toast view.
            texts.add(((TextView) toast.getView().findViewById(R.id.textview)).getText().toString());
        }
        return texts;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void configFailureIsToldThenTheFormShowsTheStoredDeviceId() {
        open(true);
        assertTrue(toasts().toString(), toasts().contains(activity.getString(R.string.cant_connect_to_server))
                || toasts().contains(activity.getString(R.string.no_internet_connection)));
        // After the failure the form is shown and the loading view is gone.
        assertEquals(View.VISIBLE, fragment.activationLayout.getVisibility());
        assertEquals(View.GONE, fragment.loadingView.getVisibility());
        String mac = fragment.macAddressText.getText().toString();
        // The device id must look like a MAC address: six pairs of hex digits, in either case,
        // joined by colons. It must also equal the id stored in preferences.
        assertTrue(mac, mac.matches("(?i)([0-9a-f]{2}:){5}[0-9a-f]{2}"));
        assertEquals(mac, fragment.viewModel.repository.preferences.getMacAddress());
    }

    @Test
    public void deniedInternetPermissionClosesTheScreen() {
        open(false);
        // Answering with -1 makes the intro finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLanguageButtonOffersTenLanguagesAndStoresTheChoice() {
        open(true);
        fragment.languageButton.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The ten languages appear as ten rows in the dialog's list adapter.
        assertEquals(10, dialog.getListView().getAdapter().getCount());
        // en, ar, de, fr, …
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored in the default shared preferences under selected_language as the
        // code "ar".
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(activity).getString("selected_language", null));
        // the screen is recreated in the chosen language
        assertEquals("اسم المستخدم", ((TextView) controller.get().findViewById(R.id.code_editText)).getHint().toString());
        // The Arabic choice also switches the content view to right-to-left layout.
        assertEquals(View.LAYOUT_DIRECTION_RTL, controller.get().findViewById(android.R.id.content).getLayoutDirection());
    }

    @Test
    public void emptyFieldsAndRefusedAccountsKeepTheFormWithTheServersAnswer() {
        open(true);
        logIn("demo", "");
        // An empty password produces the invalid-code toast and leaves the form visible.
        assertTrue(toasts().contains(activity.getString(R.string.invalid_active_code)));
        assertEquals(View.VISIBLE, fragment.activationLayout.getVisibility());

        // Each row holds a username, a password and the message expected in activationMessage for
        // that account.
        String[][] answers = {{"banned", "banned", activity.getString(R.string.activate_banned)},
                {"expired", "expired", activity.getString(R.string.activate_expired)},
                {"demo", "wrong", activity.getString(R.string.activate_invalid)}};
        for (String[] answer : answers) {
            logIn(answer[0], answer[1]);
            // Waiting on the text as well as the visibility makes each round check its own answer,
            // not the one left by the previous attempt.
            waitFor(() -> fragment.activationMessage.getVisibility() == View.VISIBLE
                    && fragment.activationMessage.getText().toString().equals(answer[2]));
            assertEquals(View.VISIBLE, fragment.activationLayout.getVisibility());
        }
    }

    @Test
    public void loginStoresTheAccountDownloadsTheCatalogueAndOpensHome() {
        open(true);
        logIn("demo", "demo");
        // The intro starts finishing when it hands over to HomeActivity.
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The progress text must have reached its last step, 4 of 4.
        assertEquals("Loading content... 4/4", fragment.loadingMessage.getText().toString());
        assertEquals("demo", fragment.viewModel.repository.preferences.getUsername());
        // The expiry is kept as the raw string value from the account answer.
        assertEquals("1924992000", fragment.viewModel.repository.preferences.getExpireDate());
        // The downloaded catalogue must already be in the database when home opens.
        assertFalse(((List) fragment.viewModel.repository.dataSource.latestMovies().blockingGet()).isEmpty());
        assertFalse(fragment.viewModel.repository.preferences.isRefreshDue("all", "home_screen"));
    }

    @Test
    public void aMovieListThatFailsToParseIsLoadedAgainOnTheNextStart() {
        // A non-numeric "added" makes the movie list fail to parse. Login still reaches home, but
        // the home_screen refresh stays due, so the list is fetched again.
        server.vod.getAsJsonArray("movies").get(0).getAsJsonObject().addProperty("added", "yesterday");
        open(true);
        logIn("demo", "demo");
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(fragment.viewModel.repository.preferences.isRefreshDue("all", "home_screen"));
    }

    @Test
    public void storedCredentialsLogInByThemselves() {
        // The first activity only stores the credentials and is destroyed; the one opened through
        // open then finds them and logs in without the form.
        controller = Robolectric.buildActivity(IntroActivity.class).setup();
        activity = controller.get();
        activity.viewModel.repository.saveActiveCode("demo");
        activity.viewModel.repository.savePassword("demo");
        controller.pause().stop().destroy();
        open(true);
        // This test sets no VPN config, and the VPN panel is gone.
        assertEquals(View.GONE, fragment.vpnLayout.getVisibility());
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "television")
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() {
        // the qualifier alone leaves Robolectric's UiModeManager on "normal"; a TV reports television there too
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        open(true);
        assertTrue(fragment instanceof TvIntroFragment);
        // The package manager reports that install requests are allowed, so the update is not held
        // back on that permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // what getAppUpdateConfig() gives when the config offers a newer version
        fragment.viewModel.updateUrl.setValue(server.baseUrl() + "/movie/demo/demo/1001.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.updateAppButton.getVisibility());
        fragment.updateAppButton.performClick();
        // The button shows again once the download ends, and only then is the install intent
        // looked for.
        waitFor(() -> fragment.updateAppButton.getVisibility() == View.VISIBLE);
        Intent install = nextStarted();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must be ACTION_VIEW with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void vpnPanelConnectsThroughTheStandInAndStoresAutoConnect() throws Exception {
        // The VPN config lists one server named Test VPN, whose .ovpn file is served by the local
        // server, with vpn/vpn credentials.
        config("initializeVpnConfig", "{\"enabled\":true,\"servers\":[{\"name\":\"Test VPN\",\"config_url\":\""
                + server.baseUrl() + "/vpn/test.ovpn\",\"username\":\"vpn\",\"password\":\"vpn\"}]}");
        open(true);
        assertEquals(View.VISIBLE, fragment.vpnLayout.getVisibility());
        fragment.vpnAutoConnectCheckbox.setChecked(true);
        // Checking the box writes the auto-connect flag to preferences at once.
        assertTrue(fragment.viewModel.repository.preferences.isVpnAutoConnect());
        fragment.vpnConnectButton.performClick();
        // the user grants the VPN permission the first connect asks for
        shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Once vpnHelper reports it is connected, the button must offer disconnect.
        waitFor(() -> activity.vpnHelper.connected);
        assertEquals(activity.getString(R.string.vpn_disconnect), fragment.vpnConnectButton.getText().toString());
        // A second click disconnects; one looper idle is enough for the button to offer connect
        // again.
        fragment.vpnConnectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.vpnHelper.connected);
        assertEquals(activity.getString(R.string.vpn_connect), fragment.vpnConnectButton.getText().toString());
    }

    @Test
    public void withAutoConnectTheVpnConnectsBeforeHomeOpens() throws Exception {
        config("initializeVpnConfig", "{\"enabled\":true,\"servers\":[{\"name\":\"Test VPN\",\"config_url\":\""
                + server.baseUrl() + "/vpn/test.ovpn\",\"username\":\"vpn\",\"password\":\"vpn\"}]}");
        open(true);
        fragment.vpnAutoConnectCheckbox.setChecked(true);
        logIn("demo", "demo");
        // vpnRequested turns true when login starts the VPN, and home must not have opened yet.
        waitFor(() -> activity.vpnRequested);
        assertFalse(activity.isFinishing());
        // the user grants the VPN permission when the connect asks for it (after the app's own permissions)
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            // Every started-for-result intent is drained and answered with RESULT_OK, except
            // runtime permission requests, which are passed over.
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        }
        waitFor(() -> activity.isFinishing());
        // The status text is vpn_connected_via filled with the server's name, and only then is
        // HomeActivity expected to have started.
        assertEquals(activity.getString(R.string.vpn_connected_via, "Test VPN"), fragment.vpnStatusText.getText().toString());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
