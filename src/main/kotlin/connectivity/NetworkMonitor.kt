/*
 * Starts watching network changes, choosing the mechanism by API level: from API 24 it registers a
 * default network callback bound to this monitor, and earlier it registers a connectivity-mode
 * receiver for the connectivity broadcast.
 */
package connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

class NetworkMonitor (val context: Context) {
    val listeners: ArrayList<Any> = ArrayList()
    var callback: ConnectivityCallback? = null
    var receiver: ConnectivityReceiver? = null

    fun register() {
        if (Build.VERSION.SDK_INT >= 24) {
            callback = ConnectivityCallback(this)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(callback!!)
        } else {
            // older releases only report changes through the connectivity broadcast
            receiver = ConnectivityReceiver(
                ConnectivityListener(this, 0),
                ConnectivityListener(this, 1)
            )
            context.registerReceiver(
                receiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }
}
