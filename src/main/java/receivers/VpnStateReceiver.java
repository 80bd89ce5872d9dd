/*
 * A broadcast receiver that passes each received VPN state string straight to its target.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import vpn.VpnConnectionManager;

/** Receives the VPN service's "connectionState" broadcasts. */
public final class VpnStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public VpnStateReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ((VpnConnectionManager) target).onVpnState(intent.getStringExtra("state"));
    }
}
