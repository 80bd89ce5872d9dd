/*
 * Runs one of two follow-up steps against the IntroActivity held in a DelegateHolder, chosen by
 * taskId. Ids 0 and 1 take identical steps: check connectivity, toast a server or no-internet
 * message, then request permissions. Any other id loads the background image into the activity's
 * binding before requesting permissions.
 */
package com.britetro.falconprotv.ui.intro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.britetro.falconprotv.R;

import databinding.ActivityIntroBinding;
import lib.versions.DelegateHolder;
import ui.toast.CustomToastView;

public final class IntroRetryTask implements Runnable {
    public final int taskId;
    public final DelegateHolder delegateHolder;

    public IntroRetryTask(DelegateHolder delegateHolder, int i) {

        this.taskId = i;
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        DelegateHolder delegateHolder = this.delegateHolder;
        switch (i) {
            case 0:
                IntroActivity activity = (IntroActivity) delegateHolder.delegate;

                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isOnline = false;
                // A missing ConnectivityManager or no active network counts as offline, while a
                // network that is still connecting counts as online.
                if (cm != null) {
                    NetworkInfo nw = cm.getActiveNetworkInfo();
                    isOnline = (nw != null && nw.isConnectedOrConnecting());
                }

                // Online means the device has a network, so the failure is blamed on the server;
                // offline shows the no-internet message instead.
                int msgResId = isOnline ? R.string.cant_connect_to_server : R.string.no_internet_connection;

                CustomToastView.showToast(activity, msgResId);
                IntroActivity.requestAppPermissions(activity);
                break;
            case 1:
                activity = (IntroActivity) delegateHolder.delegate;

                cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                isOnline = false;
                if (cm != null) {
                    NetworkInfo nw = cm.getActiveNetworkInfo();
                    isOnline = (nw != null && nw.isConnectedOrConnecting());
                }

                msgResId = isOnline ? R.string.cant_connect_to_server : R.string.no_internet_connection;

                CustomToastView.showToast(activity, msgResId);
                IntroActivity.requestAppPermissions(activity);
                break;
            default:
                activity = (IntroActivity) delegateHolder.delegate;
                // The binding is cast to ActivityIntroBinding to reach its background image view.
                activity.loadBackground(((ActivityIntroBinding) activity.binding).backgroundImage);
                IntroActivity.requestAppPermissions(activity);
                break;
        }
    }
}
