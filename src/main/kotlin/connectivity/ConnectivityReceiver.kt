/*
 * Listens for system broadcasts and, depending on which constructor built it, either checks
 * whether the device has a usable network or reacts to package changes. In connectivity mode it
 * asks ConnectivityManager about the active network and calls a() on listener when online,
 * otherwise a() on owner. The mode is fixed at construction, so each instance handles one kind of
 * broadcast.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.data.store.PositionTracker

class ConnectivityReceiver : BroadcastReceiver {

    /**
     * Set only by the connectivity constructor; package mode never reads it.
     */
    var listener: Any? = null
    val owner: Any
    // 0: connectivity changes, anything else: package changes of Google Play services
    val mode :Int
    constructor(owner: PositionTracker) : super() {
        this.mode = 1
        this.owner = owner
    }
    constructor(listener: ConnectivityListener, owner: ConnectivityListener) : super() {
        this.mode = 0
        this.listener = listener
        this.owner = owner
    }

    override fun onReceive(context: Context, intent: Intent) {
       when (mode){
           0 -> {
               val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
               // API 24 and later inspect the active network's transports; earlier releases rely
               // on NetworkInfo.isConnected.
               if (Build.VERSION.SDK_INT >= 24) {
                   val network = connectivityManager.activeNetwork
                   val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                   // Wi-Fi, cellular or Ethernet
                   if ((networkCapabilities != null
                           && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                           || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                           || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
                   ) {
                       (listener as ConnectivityListener).a()
                       // Returning here keeps owner's a() from also running, so exactly one of the
                       // two listeners fires per broadcast.
                       return
                   }
               } else {
                   val networkInfo = connectivityManager.activeNetworkInfo
                   if (networkInfo != null && networkInfo.isConnected) {
                       (listener as ConnectivityListener).a()
                       return
                   }
               }
               (owner as ConnectivityListener).a()
           }
           else -> {
               // Acts only when the changed package is Google Play services; other packages are
               // ignored.
               if ("com.google.android.gms" == intent.data?.schemeSpecificPart) {
                   (owner as PositionTracker).owner
                   throw NullPointerException()
               }
           }
        }

    }


}
