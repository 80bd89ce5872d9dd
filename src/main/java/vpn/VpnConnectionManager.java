/*
 * Manages one VPN session that walks through a list of servers until one connects. connect checks
 * VPN permission, then loadServers builds the list from NativeConfig, sets state 2 and calls
 * connectToCurrentServer, which arms a 25 s main-thread timeout and starts a background thread for
 * the attempt. onVpnState turns incoming state strings into listener notifications. While
 * connecting, CONNECTED moves to state 3 and terminal states call failover, which advances
 * serverIndex until the list runs out. The state, serverIndex, servers, failedServers and
 * connected fields are shared by these methods, and only onVpnState and failover are synchronized.
 */
package vpn;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.text.TextUtils;

import app.runnable.AppTask;
import app.callback.AppCallback;

import app.runnable.AppDeferredTask;

import com.britetro.falconprotv.utils.NativeConfig;

import receivers.VpnStateReceiver;

import de.blinkt.openvpn.core.OpenVPNService;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.VpnStatus;

public final class VpnConnectionManager {

    /**
     * Application context taken in the constructor and used for LocalBroadcastManager
     * registration.
     */
    public final Context context;
    public VpnServer currentServer;
    /**
     * May be null, in which case notifyState drops every message.
     */
    public AppCallback listener;
    /**
     * Makes connect act as a toggle: when true, connect disconnects instead of starting a new
     * attempt.
     */
    public boolean connected = false;
    /**
     * Bound to the main looper, so the timeout task runs on the main thread.
     */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Posted by connectToCurrentServer 25 s after each attempt, and removed on CONNECTED, in
     * failover and in disconnect.
     */
    public final AppTask timeoutRunnable = new AppTask(16, this);
    /**
     * Starts empty so the size checks in other methods hold before loadServers runs.
     */
    public List<VpnServer> servers = Collections.emptyList();


    // Failover tracking
    public int serverIndex = -1; // -1 = no servers loaded
    /**
     * No method here assigns 4, but every check treats 4 the same as 2.
     */
    public int state = 1; // 1 idle, 2 and 4 connecting, 3 connected
    /**
     * Display names of the servers that failed in the current cycle, cleared by loadServers and
     * disconnect and joined into the final all-failed message.
     */
    public final ArrayList<String> failedServers = new ArrayList<>();

    public VpnConnectionManager(Context context) {
        new OpenVPNService();
        this.context = context.getApplicationContext();
        // Start the background log writer on the cache directory
        File cacheDir = context.getCacheDir();
        VpnStatus.initLogCache(cacheDir);
    }

    /** Fetches URL content synchronously. */
    public static String fetchUrl(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        // Connect and read each give up after 10 s.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int responseCode = connection.getResponseCode();
            // HTTP_OK (200) is inherited from HttpURLConnection, so the check also applies to
            // plain http URLs.
            if (responseCode != HttpsURLConnection.HTTP_OK) {
                throw new IOException("HTTP error code: " + responseCode);
            }
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            // A "\n" is appended after every line, so the result ends with a newline and line
            // terminators are normalized.
            for (String line; (line = reader.readLine()) != null; ) {
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            return stringBuilder.toString();
        } finally {
            // Runs on both success and error, so the connection is released even after the
            // IOException above.
            connection.disconnect();
        }
    }

    public final String getCurrentServerName() {
        // Only yields a name while connecting, and null when idle, connected or when the index is
        // out of range.
        if ((state == 2 || state == 4)
                && serverIndex >= 0 && serverIndex < servers.size()) {
            VpnServer server = servers.get(serverIndex);
            // Falls back to a 1-based label, e.g. an unnamed server at index 0 gives "Server 1".
            return server.getDisplayName(serverIndex);
        }
        return null;
    }

    /**
     * The state parameter here is a status string, not the int field of the same name.
     */
    public final void notifyState(String state, String message) {
        AppCallback listener = this.listener;
        if (listener != null) {
            listener.h(state, message);
        }
    }

    /**
     * Try the next server in the list. If no more servers remain, disconnect.
     */
    public final synchronized void failover() {
        // Ignored when idle or connected, so a late timeout or event after success or disconnect
        // does not advance the list.
        if (state == 1 || state == 3) {
            return;
        }
        // Cancels the pending timeout; connectToCurrentServer arms a fresh one for the next
        // attempt.
        handler.removeCallbacks(timeoutRunnable);

        // Record current server as failed
        if (serverIndex >= 0 && serverIndex < servers.size()) {
            VpnServer server = servers.get(serverIndex);
            String failedName = server.getDisplayName(serverIndex);
            failedServers.add(failedName);
            // With 3 servers, a failure at index 1 moves to index 2; a failure at index 2 gives
            // nextIndex 3, which equals the size, so the all-failed branch runs.
            int nextIndex = serverIndex + 1;
            if (nextIndex < servers.size()) {
                VpnServer nextServer = servers.get(nextIndex);
                String nextName = nextServer.getDisplayName(nextIndex);
                notifyState("FAILOVER", failedName + " failed, trying " + nextName + "...");
                serverIndex = nextIndex;
                state = 2;
                connectToCurrentServer();
            } else {
                // For example, "A, B, Server 3".
                String failedListStr = TextUtils.join(", ", failedServers);
                state = 1;
                connected = false;
                notifyState("DISCONNECTED", "All VPN servers failed. Tried: " + failedListStr);
            }
        } else {
            // An out-of-range index, such as -1 after disconnect, resets to idle without
            // notifying.
            state = 1;
        }
    }

    /**
     * Start a VPN connection flow. If already connected, disconnects instead.
     * Loads servers from the native config, then connects to them in turn.
     */
    public final void connect(FragmentActivity activity) {
        if (connected) {
            disconnect();
            return;
        }

        // A non-null intent means the user must grant VPN consent; this call then returns without
        // loading servers, so connect has to be called again afterwards.
        Intent prepare = VpnService.prepare(activity);
        if (prepare != null) {
            activity.startActivityForResult(prepare, 1);
            return;
        }

        loadServers();
    }

    public final synchronized void onVpnState(String state) {
        // Null states are ignored.
        if (state == null) return;

        // While connecting, terminal states move on to the next server.
        if (this.state == 2 || this.state == 4) {
            // While connecting, success stops the timeout and records the server.
            switch (state) {
                case "CONNECTED": {
                    handler.removeCallbacks(timeoutRunnable);
                    this.state = 3;
                    VpnServer server = (serverIndex >= 0 && serverIndex < servers.size())
                            ? servers.get(serverIndex) : null;
                    currentServer = server;
                    connected = true;
                    String name = server != null ? server.getDisplayName(serverIndex) : null;
                    notifyState("CONNECTED", name != null ? "Connected via: " + name : null);
                    return;
                }
                // These four terminal states each abandon the current server and move to the next
                // one.
                case "DISCONNECTED":
                case "EXITING":
                case "NOPROCESS":
                case "NONETWORK":
                    // Try the next server
                    failover();
                    return;
                // Intermediate states such as AUTH or WAIT are reported with the name of the
                // server being tried.
                default: {
                    String name = getCurrentServerName();
                    notifyState(state, name != null ? "Connecting to " + name + "..." : "Connecting...");
                    return;
                }
            }
        }

        // Outside a connect cycle, states are reported directly; only DISCONNECTED resets the
        // server fields and returns to idle.
        switch (state) {
            case "CONNECTED":
                connected = true;
                String name = currentServer != null ? currentServer.getDisplayName(serverIndex) : null;
                notifyState("CONNECTED", name != null ? "Connected via: " + name : null);
                break;
            case "DISCONNECTED":
                connected = false;
                OpenVPNService.V = "";
                this.state = 1;
                currentServer = null;
                notifyState("DISCONNECTED", null);
                break;
            case "NOPROCESS":
                connected = false;
                notifyState("NOPROCESS", "VPN process not running");
                break;
            case "EXITING":
                connected = false;
                notifyState("EXITING", "VPN exiting");
                break;
            case "NONETWORK":
                // NONETWORK leaves connected unchanged, unlike NOPROCESS and EXITING.
                notifyState("NONETWORK", "No network connection");
                break;
            case "AUTH":
                notifyState("AUTH", "Authenticating...");
                break;
            case "WAIT":
                notifyState("WAIT", "Waiting for server connection...");
                break;
            case "RECONNECTING":
                notifyState("RECONNECTING", "Reconnecting...");
                break;
            default:
                notifyState(state, "Connecting...");
                break;
        }
    }

    /**
     * Requires serverIndex to be within servers; servers.get throws otherwise.
     */
    public final void connectToCurrentServer() {
        VpnServer server = servers.get(serverIndex);
        String serverName = server.getDisplayName(serverIndex);

        handler.removeCallbacks(timeoutRunnable);
        // Removing any pending timeout first keeps at most one timeout scheduled.
        handler.postDelayed(timeoutRunnable, 25000);

        // Each attempt runs on its own new thread, off the main thread.
        new Thread(new AppDeferredTask(this, server, serverName, 8)).start();
    }

    public final void loadServers() {
        NativeConfig config = NativeConfig.getInstance();
        int vpnServerCount = config.getVpnServerCount();
        ArrayList list = new ArrayList(vpnServerCount);
        for (int i = 0; i < vpnServerCount; ++i) {
            list.add(new VpnServer(
                    config.getVpnServerName(i),
                    config.getVpnServerConfigUrl(i),
                    config.getVpnServerUsername(i),
                    config.getVpnServerPassword(i)));
        }
        // Every connect cycle replaces the list and clears the failure history.
        this.servers = list;
        this.failedServers.clear();
        if (this.servers.isEmpty()) {
            // An empty config is reported as NONETWORK and leaves state and serverIndex as they
            // were.
            this.notifyState("NONETWORK", "VPN configuration not available");
            return;
        }
        this.serverIndex = 0;
        this.state = 2;
        this.connectToCurrentServer();
    }

    public final void registerReceiver() {
        // Listens only for the local "connectionState" action.
        IntentFilter filter = new IntentFilter("connectionState");
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver, filter);
    }

    public final void unregisterReceiver() {
        // Any exception from unregistering is swallowed.
        try {
            LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
        } catch (Exception ignored) {
        }
    }

    public final void disconnect() {
        try {
            handler.removeCallbacks(timeoutRunnable);
            // State is reset before the service is stopped, so DISCONNECTED events that arrive
            // afterwards take the idle branch of onVpnState instead of triggering failover.
            state = 1;
            currentServer = null;
            serverIndex = -1;
            failedServers.clear();
            // Static handles held by OpenVPNThread, null when no session was started.
            OpenVPNService service = OpenVPNThread.vpnService;
            if (service != null) {
                service.H();
            }
            Process process = OpenVPNThread.vpnProcess;
            if (process != null) {
                process.destroy();
            }
            connected = false;
            notifyState("DISCONNECTED", null);
        } catch (Exception e) {
            connected = false;
            notifyState("DISCONNECTED", null);
        }
    }

    /**
     * Created together with the manager; it only receives broadcasts after registerReceiver.
     */
    public final VpnStateReceiver receiver = new VpnStateReceiver(2, this);
}
