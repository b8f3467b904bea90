/*
 * Tracks whether the device has network connectivity and reports changes to a listener taken from
 * the context passed to initialize. On Lollipop and above, a ConnectivityManager network callback
 * turns network events into broadcasts with a custom action carrying a parcelable ConnectionState,
 * and the receiver listens for that action. Below Lollipop, the receiver listens for the system
 * connectivity action instead. Both paths end in notifyListener, which calls the listener only
 * when the state differs from the last one stored. The network callback is registered and
 * unregistered together with the receiver through the registration hooks.
 */
package uz.mvd.support.delegate

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.core.net.ConnectivityManagerCompat
import java.lang.ref.WeakReference

class NetworkStateDelegate : BroadcastReceiverDelegate() {
    private val connectivityManager: ConnectivityManager? by lazy {
        getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Computed once per instance; it decides both the intent filter action and whether the network
     * callback is used.
     */
    private val isLollipopOrAbove: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    private var listener: NetworkStateListener? = null
    /**
     * Null until the first notification, so the first call to notifyListener always gets past its
     * equality check.
     */
    private var isConnected: Boolean? = null
    private var callback: NetworkBroadcastConnectionCallback? = null

    private val isCallbackRegistered: Boolean
        get() = callback != null

    override fun getBroadcastReceiver(): BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any action other than the system one is treated as the callback's broadcast, and
                // a missing extra counts as disconnected.
                val isNetworkAvailable: Boolean = when (intent.action) {
                    ConnectivityManager.CONNECTIVITY_ACTION -> {
                        val netInfo: NetworkInfo? =
                            connectivityManager?.let { ConnectivityManagerCompat.getNetworkInfoFromBroadcast(it, intent) }
                        // A null NetworkInfo from the broadcast counts as disconnected.
                        netInfo != null && netInfo.isConnected
                    }
                    else -> intent.getParcelableExtra<NetworkBroadcastConnectionCallback.ConnectionState>(
                        NetworkBroadcastConnectionCallback.INTENT_STATE_EXTRA_NAME
                    )?.isConnected ?: false
                }
                notifyListener(isNetworkAvailable)
            }
        }

    override fun initialize(context: Context) {
        super.initialize(context)
        // If the context does not implement the listener interface, listener stays null and the
        // state is tracked but not reported.
        listener = context as? NetworkStateListener
        // With no earlier state this reports false: isConnected goes from null to false and
        // onNetworkUnavailable fires, so a later true broadcast fires onNetworkAvailable.
        notifyListener(isConnected ?: false)
        registerReceiver()
    }

    override fun getIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(
            if (isLollipopOrAbove) {
                NetworkBroadcastConnectionCallback.INTENT_CONNECTIVITY_ACTION_NAME
            } else {
                ConnectivityManager.CONNECTIVITY_ACTION
            }
        )
        return filter
    }

    override fun onReceiverRegistered() {
        if (isLollipopOrAbove) {
            registerNetworkCallback()
        }
    }

    override fun onReceiverUnregistered() {
        if (isLollipopOrAbove) {
            unregisterNetworkCallback()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun registerNetworkCallback() {
        // The callback field doubles as the registered flag, so repeated registration hooks create
        // only one callback.
        if (isLollipopOrAbove && !isCallbackRegistered) {
            connectivityManager?.let {
                callback = NetworkBroadcastConnectionCallback(getContext())
                @Suppress("DEPRECATION") val request: NetworkRequest =
                    // transport type does not matter as we are interested in connected state only
                    NetworkRequest.Builder().build()
                it.registerNetworkCallback(request, callback!!)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun unregisterNetworkCallback() {
        // The callback is cleared only after it is unregistered, and only when a
        // ConnectivityManager exists.
        if (isCallbackRegistered) {
            connectivityManager?.let {
                it.unregisterNetworkCallback(callback!!)
                callback = null
            }
        }
    }

    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class NetworkBroadcastConnectionCallback(context: Context?) :
        ConnectivityManager.NetworkCallback() {

        /**
         * Held weakly so the callback does not keep the context alive; once the context is
         * collected, events send no broadcast.
         */
        private val contextReference: WeakReference<Context?> = WeakReference(context)

        /** The networks up now; losing one leaves the device connected while another remains. */
        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            networks.add(network)
            contextReference.get()?.sendBroadcast(getConnectivityIntent(true))
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            // Example: with Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set,
            // so this broadcasts true.
            contextReference.get()?.sendBroadcast(getConnectivityIntent(networks.isNotEmpty()))
        }

        override fun onUnavailable() {
            // Sends false without touching the tracked set.
            contextReference.get()?.sendBroadcast(getConnectivityIntent(false))
        }

        private fun getConnectivityIntent(isConnected: Boolean): Intent =
            Intent()
                .setAction(INTENT_CONNECTIVITY_ACTION_NAME)
                .putExtra(INTENT_STATE_EXTRA_NAME, ConnectionState(isConnected))

        data class ConnectionState(val isConnected: Boolean) : Parcelable {
            // Reads the single byte written by writeToParcel; any non-zero byte means connected.
            constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeByte(if (isConnected) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ConnectionState> {
                override fun createFromParcel(parcel: Parcel): ConnectionState = ConnectionState(parcel)

                override fun newArray(size: Int): Array<ConnectionState?> = arrayOfNulls(size)
            }
        }

        companion object {
            const val INTENT_CONNECTIVITY_ACTION_NAME = "LAUNCHER_CONNECTIVITY_CHANGE"
            const val INTENT_STATE_EXTRA_NAME = "connectionState"
        }
    }

    private fun notifyListener(isConnected: Boolean) {
        // Drops repeated states, so the listener sees only transitions.
        if (this.isConnected == isConnected) return
        else this.isConnected = isConnected
        listener?.let {
            if (isConnected) it.onNetworkAvailable()
            else it.onNetworkUnavailable()
        }
    }

    interface NetworkStateListener {
        fun onNetworkAvailable()
        /**
         * Has an empty default, so implementers need only override onNetworkAvailable.
         */
        fun onNetworkUnavailable() {}
    }
}
