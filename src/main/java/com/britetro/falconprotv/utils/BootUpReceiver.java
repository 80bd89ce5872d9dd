/*
 * Responds to a broadcast by scheduling a TaskRunnable, built from the context and the intent, to
 * run 3.5 seconds later.
 */
package com.britetro.falconprotv.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.callback.TaskRunnable;

public class BootUpReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The no-argument Handler uses the current thread's looper, and onReceive returns before
        // the task runs.
        new Handler().postDelayed(new TaskRunnable(context, 5, intent), 3500L);
    }

}
