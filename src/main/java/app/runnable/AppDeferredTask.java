/*
 * Runs one deferred action chosen by type, reading first, second and third as that action's
 * arguments. The actions are: two MediaRequest calls, audio and DRM event dispatch, releasing an
 * AudioTrack, loading the emoji font, and showing VPN state on the settings or intro screen. The
 * rest fetch a VPN config and connect, call a JavaScript function in a web view, end a view
 * transition, or log a personalization assignment. Each case casts its slots to fixed types, so
 * the type given to the constructor must match how the caller filled the three slots. State lives
 * only in the objects passed in.
 */
package app.runnable;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.core.provider.FontRequest;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import emoji.h0_2;

import com.bumptech.glide.e_2;
import emoji.MetadataLoaderCallback;
import ui.toast.CustomToastView;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroFragment;

import animation.AnimationInfo;

import emoji.FontLoader;
import emoji.LoadCallback;
import emoji.LoaderState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import callback.MediaCallback;
import callback.MediaRequest;
import callback.MediaResult;

import personalization.PersonalizationState;
import vpn.ui.VpnSettingsFragment;
import vpn.VpnConnectionManager;
import vpn.VpnServer;
import com.google.firebase.inject.Provider;
import web.JsWebView;
import transition.TransitionHost;
import transition.TransitionInfo;
import collections.Joiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import personalization.ArmAssigner;
import config.ExperimentConfig;
import analytics.AnalyticsLogger;
import analytics.AnalyticsProvider;

/** Runs one of several deferred tasks; {@code type} selects the task and how the three arguments are read. */
public final class AppDeferredTask implements Runnable {
    /**
     * Values 0 to 11 each have their own case in run; any other value runs the personalization
     * assignment.
     */
    public final int type;

    /**
     * Usually the object acted on, such as the event dispatcher, fragment, activity, VPN manager,
     * web view, transition host or arm assigner; for type 9 it is the font request and for type 1
     * the runnable.
     */
    public final Object first;

    /**
     * Usually the main input, such as a format, listener, VPN state name, server, JavaScript
     * function name, view or experiment group name; for types 0 and 1 it is the MediaRequest.
     */
    public final Object second;

    /**
     * The extra input, such as a decoder evaluation, exception, key info, status message, display
     * name, argument list, animation info, experiment config or executor; type 3 never reads it.
     */
    public final Object third;

    /**
     * The arguments come before the type here, unlike the MediaRequest constructor at the end,
     * which sets the type itself.
     */
    public AppDeferredTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Looks up the font provider named by the request's authority and gives the executor to the
     * loader's state under its lock. It then starts loading with a callback that carries the same
     * executor. On any throwable, including a missing provider, the metadata callback gets
     * onFailure and the executor is shut down, so the pool stops taking work and its threads can
     * end.
     */
    private final void initEmojiCompat() {
        FontRequest request = (FontRequest) this.first;
        MetadataLoaderCallback callback = (MetadataLoaderCallback) this.second;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
        try {
            h0_2 holder = e_2.getProvider(request.getProviderAuthority());
            // A missing provider is turned into an exception so it reaches the same catch block as
            // any loading error.
            if (holder == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The same loader object serves as LoaderState, to store the executor, and as
            // FontLoader, to start loading; the executor is set first so it is in place before
            // load is called.
            LoaderState state = (LoaderState) (FontLoader) holder.loader;
            synchronized (state.lock) {
                state.executor = threadPoolExecutor;
            }
            ((FontLoader) holder.loader).load(new LoadCallback(callback, threadPoolExecutor));
        } catch (Throwable e) {
            callback.onFailure(e);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Each case ends in break or return, so exactly one action runs per call.
     */
    @Override
    public final void run() {
        // This is the plain disconnected text; case 6 swaps it for the connection-error text when
        // the state is NONETWORK.
        int disconnectedText = R.string.vpn_disconnected;
        switch (this.type) {
            case 0:
                MediaRequest.c((MediaCallback) this.first, (MediaRequest) this.second, (MediaResult) this.third);
                break;
            case 1:
                // The runnable sits in first and the request in second, the reverse of the order
                // the call takes them in.
                MediaRequest.a((MediaRequest) this.second, (Runnable) this.first, this.third);
                break;
            case 2:
                ((AudioRendererEventListener.EventDispatcher) this.first).inputFormatChanged((Format) this.second, (DecoderReuseEvaluation) this.third);
                break;
            case 3:
                ((AudioTrack) this.first).release();
                break;
            case 4:
                ((DrmSessionEventListener) this.second).onDrmSessionManagerError(((DrmSessionEventListener.EventDispatcher) this.first).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.first).mediaPeriodId, (Exception) this.third);
                break;
            case 5:
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(((DrmSessionEventListener.EventDispatcher) this.first).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.first).mediaPeriodId, (KeyRequestInfo) this.third);
                break;
            case 6:
                // Type 6 shows a VPN state on the settings fragment; second is the state name, and
                // third is a message that may be null.
                VpnSettingsFragment vpnSettings = (VpnSettingsFragment) this.first;
                String state = (String) this.second;
                String message = (String) this.third;
                // Nothing is done when the fragment has no view, since every change below is to
                // its views.
                if (vpnSettings.getView() != null) {
                    int connectedColor = ContextCompat.getColor(vpnSettings.requireContext(), R.color.vpn_connected);
                    int disconnectedColor = ContextCompat.getColor(vpnSettings.requireContext(), R.color.vpn_disconnected);
                    // A state name not listed below leaves the screen unchanged, because this
                    // switch has no default.
                    switch (state) {
                        case "CONNECTED":
                            VpnConnectionManager manager = vpnSettings.vpnManager;
                            String serverName = null;
                            VpnServer current;
                            // The server name is shown only when a manager and a current server
                            // both exist. A negative serverIndex is clamped to 0 before the
                            // display name is built, so an index of -1 gives the name for 0.
                            if (manager != null && (current = manager.currentServer) != null) {
                                serverName = current.getDisplayName(Math.max(0, manager.serverIndex));
                            }
                            if (serverName != null) {
                                vpnSettings.vpnBinding.statusText.setText(vpnSettings.getString(R.string.vpn_connected_via, serverName));
                            } else {
                                vpnSettings.vpnBinding.statusText.setText(R.string.vpn_connected);
                            }
                            vpnSettings.vpnBinding.statusText.setTextColor(connectedColor);
                            vpnSettings.vpnBinding.statusIcon.setBackgroundResource(R.drawable.ic_wifi_connected);
                            vpnSettings.vpnBinding.statusIcon.setColorFilter(connectedColor);
                            vpnSettings.vpnBinding.connectButton.setText(R.string.vpn_disconnect);
                            vpnSettings.vpnBinding.connectButton.setEnabled(true);
                            break;
                        // The four in-progress states share one look: connecting text, the
                        // disconnected color and icon, and a disabled button so no second attempt
                        // can start.
                        case "RECONNECTING":
                        case "CONNECTING":
                        case "AUTH":
                        case "WAIT":
                            VpnConnectionManager manager2 = vpnSettings.vpnManager;
                            String vpnServer2 = manager2 != null ? manager2.getCurrentServerName() : null;
                            if (vpnServer2 != null) {
                                vpnSettings.vpnBinding.statusText.setText(vpnSettings.getString(R.string.vpn_connecting_to, vpnServer2));
                            } else {
                                vpnSettings.vpnBinding.statusText.setText(R.string.vpn_connecting);
                            }
                            vpnSettings.vpnBinding.statusText.setTextColor(disconnectedColor);
                            vpnSettings.vpnBinding.statusIcon.setBackgroundResource(R.drawable.ic_wifi_disconnected);
                            vpnSettings.vpnBinding.statusIcon.setColorFilter(disconnectedColor);
                            // The button label is left as it was; only its enabled state changes.
                            vpnSettings.vpnBinding.connectButton.setEnabled(false);
                            break;
                        case "NONETWORK":
                        case "DISCONNECTED":
                            // NONETWORK differs from DISCONNECTED only in the status text.
                            if ("NONETWORK".equals(state)) {
                                disconnectedText = R.string.vpn_connection_error;
                            }
                            vpnSettings.vpnBinding.statusText.setText(disconnectedText);
                            vpnSettings.vpnBinding.statusText.setTextColor(disconnectedColor);
                            vpnSettings.vpnBinding.statusIcon.setBackgroundResource(R.drawable.ic_wifi_disconnected);
                            vpnSettings.vpnBinding.statusIcon.setColorFilter(disconnectedColor);
                            vpnSettings.vpnBinding.connectButton.setText(R.string.vpn_connect);
                            vpnSettings.vpnBinding.connectButton.setEnabled(true);
                            // Only a message starting with this prefix is shown, as a long toast;
                            // other disconnect messages are dropped.
                            if (message != null && message.startsWith("All VPN servers failed")) {
                                Toast.makeText(vpnSettings.requireContext(), message, Toast.LENGTH_LONG).show();
                                break;
                            }
                            break;
                        case "FAILOVER":
                            // FAILOVER changes no views; it only shows a non-null message as a
                            // short toast.
                            if (message != null) {
                                Toast.makeText(vpnSettings.requireContext(), message, Toast.LENGTH_SHORT).show();
                                break;
                            }
                            break;
                    }
                    break;
                }
                break;
            case 7:
                // Type 7 mirrors type 6 on the intro screen and adds two rules: in-progress states
                // mark the activity as connecting, and a result may move on to the home screen
                // when a VPN was requested.
                IntroActivity activity = (IntroActivity) this.first;
                String state2 = (String) this.second;
                String message2 = (String) this.third;
                switch (state2) {
                    case "RECONNECTING":
                    case "CONNECTING":
                    case "AUTH":
                    case "WAIT":
                        // Marks that an attempt has started, so a later DISCONNECTED is shown
                        // rather than dropped.
                        activity.connectingVpn = true;
                        break;
                    case "DISCONNECTED":
                        // A DISCONNECTED that arrives while a VPN was requested but before any
                        // attempt started is dropped. For example, vpnRequested true and
                        // connectingVpn false returns here, but once an in-progress state has been
                        // seen the disconnect is shown.
                        if (activity.vpnRequested && !activity.connectingVpn) {
                            return;
                        }
                        break;
                }
                // Without the fragment nothing else happens, though connectingVpn may already have
                // been set above.
                final IntroFragment intro = activity.getIntroFragment();
                if (intro != null) {
                    // vpnRequested is read once here, so every branch below acts on the same
                    // value.
                    final boolean vpnReq = activity.vpnRequested;
                    final int connectedColor2 = ContextCompat.getColor(intro.requireContext(), R.color.vpn_connected);
                    final int disconnectedColor2 = ContextCompat.getColor(intro.requireContext(), R.color.vpn_disconnected);
                    // The manager comes from the fragment's host activity, cast to IntroActivity.
                    final VpnConnectionManager vpnHelper = ((IntroActivity) intro.requireActivity()).vpnHelper;
                    switch (state2) {
                        case "CONNECTED":
                            String serverName = null;
                            VpnServer current;
                            if (vpnHelper != null && (current = vpnHelper.currentServer) != null) {
                                serverName = current.getDisplayName(Math.max(0, vpnHelper.serverIndex));
                            }
                            if (serverName != null) {
                                intro.vpnStatusText.setText(intro.getString(R.string.vpn_connected_via, serverName));
                            } else {
                                intro.vpnStatusText.setText(R.string.vpn_connected);
                            }
                            intro.vpnStatusText.setTextColor(connectedColor2);
                            intro.vpnStatusImage.setBackgroundResource(R.drawable.ic_wifi_connected);
                            intro.vpnStatusImage.setColorFilter(connectedColor2);
                            intro.updateVpnButton(true);
                            intro.vpnConnectButton.setEnabled(true);
                            // When a VPN was requested, a successful connection moves straight on
                            // to the home screen.
                            if (vpnReq) {
                                ((IntroActivity) intro.requireActivity()).openHomeScreen();
                                break;
                            }
                            break;
                        case "RECONNECTING":
                        case "CONNECTING":
                        case "AUTH":
                        case "WAIT":
                            String vpnServer4 = vpnHelper != null ? vpnHelper.getCurrentServerName() : null;
                            if (vpnServer4 != null) {
                                intro.vpnStatusText.setText(intro.getString(R.string.vpn_connecting_to, vpnServer4));
                            } else {
                                intro.vpnStatusText.setText(R.string.vpn_connecting);
                            }
                            intro.vpnStatusText.setTextColor(disconnectedColor2);
                            intro.vpnStatusImage.setBackgroundResource(R.drawable.ic_wifi_disconnected);
                            intro.vpnStatusImage.setColorFilter(disconnectedColor2);
                            intro.vpnConnectButton.setEnabled(false);
                            break;
                        case "NONETWORK":
                            intro.vpnStatusText.setText(R.string.vpn_connection_error);
                            intro.vpnStatusText.setTextColor(disconnectedColor2);
                            intro.vpnStatusImage.setBackgroundResource(R.drawable.ic_wifi_disconnected);
                            intro.vpnStatusImage.setColorFilter(disconnectedColor2);
                            intro.updateVpnButton(false);
                            intro.vpnConnectButton.setEnabled(true);
                            // A non-null message is shown before the home screen opens, so it
                            // appears even when a VPN was requested and the app moves on without
                            // one.
                            if (message2 != null) {
                                CustomToastView.showToast(intro.requireContext(), message2);
                            }
                            if (vpnReq) {
                                ((IntroActivity) intro.requireActivity()).openHomeScreen();
                                break;
                            }
                            break;
                        case "DISCONNECTED":
                            intro.vpnStatusText.setText(R.string.vpn_disconnected);
                            intro.vpnStatusText.setTextColor(disconnectedColor2);
                            intro.vpnStatusImage.setBackgroundResource(R.drawable.ic_wifi_disconnected);
                            intro.vpnStatusImage.setColorFilter(disconnectedColor2);
                            intro.updateVpnButton(false);
                            intro.vpnConnectButton.setEnabled(true);
                            // At most one error toast appears: the all-servers-failed message if
                            // present, otherwise, when a VPN was requested, the generic
                            // connection-error string. For example, vpnReq true with a null
                            // message shows the generic error, then opens the home screen.
                            if (message2 != null && message2.startsWith("All VPN servers failed")) {
                                CustomToastView.showToast(intro.requireContext(), message2);
                            }
                            if (vpnReq) {
                                if (message2 == null || !message2.startsWith("All VPN servers failed")) {
                                    CustomToastView.showToast(intro.requireContext(), R.string.vpn_connection_error);
                                }
                                ((IntroActivity) intro.requireActivity()).openHomeScreen();
                                break;
                            }
                            break;
                        case "FAILOVER":
                            // FAILOVER only shows a non-null message; the status views keep their
                            // last state.
                            if (message2 != null) {
                                CustomToastView.showToast(intro.requireContext(), message2);
                                break;
                            }
                            break;
                    }
                    break;
                }
                break;
            case 8:
                // Type 8 fetches the server's config from its URL and connects with the server's
                // username and password under the given display name.
                VpnConnectionManager connectionManager = (VpnConnectionManager) this.first;
                VpnServer vpnServer = (VpnServer) this.second;
                String displayName = (String) this.third;
                try {
                    // An empty or missing URL, a null or empty download, an IOException or a
                    // RemoteException each calls failover; other exceptions are not caught here.
                    if (vpnServer.configUrl != null && !vpnServer.configUrl.isEmpty()) {
                        String configContent = VpnConnectionManager.fetchUrl(vpnServer.configUrl);
                        if (configContent != null) {
                            if (!configContent.isEmpty()) {
                                e_2.connectWithCredentials(connectionManager.context, configContent, displayName, vpnServer.username, vpnServer.password);
                                // Set only after the connect call returns without throwing.
                                connectionManager.connected = true;
                                break;
                            }
                        }
                        connectionManager.failover();
                        break;
                    } else {
                        connectionManager.failover();
                        break;
                    }
                } catch (IOException e) {
                    connectionManager.failover();
                    break;
                } catch (RemoteException e) {
                    connectionManager.failover();
                    break;
                }
            case 10:
                ((JsWebView) this.first).loadUrl("javascript:" + ((String) this.second) + "(" + Joiner.join((ArrayList) this.third, ",", null, null, null, 62) + ")");
                break;
            case 9:
                // Type 9's three slots hold the font request, the metadata callback and the
                // executor that initEmojiCompat reads.
                initEmojiCompat();
                break;
            case 11:
                TransitionHost host = (TransitionHost) this.first;
                View view = (View) this.second;
                // The TransitionInfo in third is handled through its AnimationInfo type.
                AnimationInfo animationInfo = (TransitionInfo) this.third;
                // These checks throw on a null host or animation info before any view work is
                // done.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // The container releases the view from its transition before the animation info is
                // finished.
                host.container.endViewTransition(view);
                animationInfo.finish();
                break;
            default:
                // Logs a personalization assignment for one experiment group, at most once per
                // distinct choice. It needs an analytics instance, non-empty experiment and arm
                // objects, an entry for the group, and a non-empty choiceId.
                ArmAssigner assigner = (ArmAssigner) this.first;
                String groupName = (String) this.second;
                ExperimentConfig experiment = (ExperimentConfig) this.third;
                PersonalizationState personalizationState = assigner.state;
                // When the provider yields null, nothing is logged and no assignment is recorded.
                AnalyticsProvider analytics = (AnalyticsProvider) ((Provider) personalizationState.provider).get();
                if (analytics != null) {
                    JSONObject personalizationArms = experiment.experiments;
                    // Both the experiments object and the arms object must hold at least one key;
                    // if either is empty, logging is skipped.
                    if (personalizationArms.length() >= 1) {
                        JSONObject arms = experiment.arms;
                        if (arms.length() >= 1) {
                            JSONObject personalization_assignment = personalizationArms.optJSONObject(groupName);
                            if (personalization_assignment != null) {
                                String choiceId = personalization_assignment.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // The check and the put share the assignments lock, so two
                                    // tasks with the same group and choice cannot both log; a
                                    // repeat of the group's last choice returns here.
                                    synchronized (personalizationState.assignments) {
                                        if (choiceId.equals(((Map) personalizationState.assignments).get(groupName))) {
                                            return;
                                        }
                                        ((Map) personalizationState.assignments).put(groupName, choiceId);
                                    }
                                    // The event carries the group as arm_key and the group's value
                                    // from arms as arm_value, plus the personalization id, the arm
                                    // index (-1 when absent) and the group from the assignment.
                                    Bundle assignment = new Bundle();
                                    assignment.putString("arm_key", groupName);
                                    assignment.putString("arm_value", arms.optString(groupName));
                                    assignment.putString("personalization_id", personalization_assignment.optString("personalizationId"));
                                    assignment.putInt("arm_index", personalization_assignment.optInt("armIndex", -1));
                                    assignment.putString("group", personalization_assignment.optString("group"));
                                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) analytics;
                                    analyticsLogger.logEvent("personalization_assignment", assignment);
                                    // A second event records the choiceId alone under _fpid.
                                    Bundle arm = new Bundle();
                                    arm.putString("_fpid", choiceId);
                                    analyticsLogger.logEvent("_fpc", arm);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Fixes type 1, so callers of this form need no type argument.
     */
    public AppDeferredTask(MediaRequest request, Runnable runnable, Object value) {
        this.type = 1;
        this.second = request;
        this.first = runnable;
        this.third = value;
    }
}
