package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** androidx.core ContextCompat's receiver registration for API 26 and 33 (core 1.9+, not in the pinned 1.6.0): the platform call with flags. */
public final class ReceiverRegistration {

    public static Intent register(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final String permission, final Handler scheduler, final int flags) {
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
