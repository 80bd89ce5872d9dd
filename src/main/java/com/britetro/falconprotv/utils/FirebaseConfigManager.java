/*
 * Fetches Firebase Remote Config and turns its encrypted string values into native configuration.
 * fetchRemoteConfig starts fetchAndActivate, completes a future from that task on the main thread,
 * and meanwhile starts a fallback thread; the success and error handlers share the worked flag,
 * that thread and the delegate holder. loadEncryptedConfigs decrypts the main blob and passes it
 * to native setup, then optionally the VPN and domain blobs. getAppUpdateConfig reads a separate
 * blob. remoteConfig and decryption must both be set before any of these run.
 */
package com.britetro.falconprotv.utils;

import app.runnable.AppArgumentTask;

import app.util.StartupConsumer;
import app.util.StartupErrorHandler;

import com.britetro.falconprotv.data.model.AppUpdateConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

import lib.versions.DelegateHolder;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseConfigManager {

    public FirebaseRemoteConfig remoteConfig;
    public NativeDecryption decryption;

    /**
     * Only the main blob decides the result: false when it is empty, decrypts to nothing, or
     * anything throws. VPN and domain failures are swallowed, so the method still returns true.
     */
    public final boolean loadEncryptedConfigs() {
        try {
            String encryptedBlob = remoteConfig.getString("encrypted_string");
            if (encryptedBlob.isEmpty()) {
                return false;
            }
            String json = decryption.decryptString(encryptedBlob);
            if (json == null || json.isEmpty()) {
                return false;
            }
            initializeNativeConfig(json);
        } catch (Exception e) {
            return false;
        }

        try {
            // Runs only after the main config was initialized; an empty or undecryptable VPN blob
            // simply leaves VPN setup undone.
            String encryptedVpn = remoteConfig.getString("encrypted_string_vpn");
            if (!encryptedVpn.isEmpty()) {
                String vpnJson = decryption.decryptString(encryptedVpn);
                if (vpnJson != null && !vpnJson.isEmpty()) {
                    initializeVpnConfig(vpnJson);
                }
            }
        } catch (Exception e) {
        }

        try {
            String encryptedDomains = remoteConfig.getString("encrypted_string_domains");
            if (!encryptedDomains.isEmpty()) {
                String domainsJson = decryption.decryptString(encryptedDomains);
                if (domainsJson != null && !domainsJson.isEmpty()) {
                    initializeDomainsConfig(domainsJson);
                }
            }
        } catch (Exception e) {
        }

        return true;
    }

    public final void fetchRemoteConfig(DelegateHolder delegateHolder) {
        CompletableFuture<Boolean> fetchFuture = new CompletableFuture<Boolean>();

        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Task activateTask = firebaseRemoteConfig.fetchAndActivate();

        // Complete the future once the activation task has finished
        app.callback.AppCallback completer = new app.callback.AppCallback(15, fetchFuture);
        activateTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completer);

        // Fallback thread
        final boolean[] worked = {false};
        // The one-element array gives the fallback thread and the later handlers one shared
        // mutable flag; the thread itself is passed on as well.
        Thread fallbackThread = new Thread(new AppArgumentTask(worked, 15, delegateHolder));
        fallbackThread.start();

        // Both outcomes of the future receive the same flag, thread and delegate holder;
        // exceptionally runs when the fetch future completed exceptionally.
        fetchFuture.thenAccept(new StartupConsumer(this, worked, fallbackThread, delegateHolder))
                .exceptionally(new StartupErrorHandler(this, worked, fallbackThread, delegateHolder));
    }

    /**
     * Moves a finished Task's outcome into the future: success completes it with the task's
     * Boolean result, failure completes it exceptionally with the task's exception.
     */
    public static void handleFetchResult(CompletableFuture<Boolean> fetchFuture, Task remoteConfigTask) {
        if (remoteConfigTask.isSuccessful()) {
            fetchFuture.complete((Boolean) remoteConfigTask.getResult());
        } else {
            remoteConfigTask.getException();
            fetchFuture.completeExceptionally(remoteConfigTask.getException());
        }
    }

    /**
     * Returns null when the blob is empty, decrypts to nothing, has checkUpdate false or absent,
     * or fails to parse; {"checkUpdate":true,"appVersion":12,"appUrl":"u"} yields version 12 with
     * URL "u".
     */
    public final AppUpdateConfig getAppUpdateConfig() {
        try {
            String encryptedBlob = remoteConfig.getString("encrypted_string_app");
            if (encryptedBlob.isEmpty()) return null;

            String json = decryption.decryptString(encryptedBlob);
            if (json == null || json.isEmpty()) return null;

            JSONObject obj = new JSONObject(json);
            boolean checkUpdate = obj.optBoolean("checkUpdate", false);
            if (!checkUpdate) return null;

            // getInt and getString throw when a key is missing or mistyped, which the catch turns
            // into null.
            int appVersion = obj.getInt("appVersion");
            String appUrl = obj.getString("appUrl");

            return new AppUpdateConfig(appVersion, appUrl);
        } catch (Exception e) {
            return null;
        }
    }

    private native void initializeNativeConfig(String jsonString);
    private native void initializeVpnConfig(String jsonString);
    private native void initializeDomainsConfig(String jsonString);
}
