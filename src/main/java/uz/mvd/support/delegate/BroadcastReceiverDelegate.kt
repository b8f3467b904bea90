/*
 * Wraps one BroadcastReceiver and IntentFilter, both supplied by subclasses, in register and
 * unregister calls guarded by a registration flag, so repeated calls neither register twice nor
 * unregister twice. initialize must run first: it keeps the context only weakly and builds the
 * receiver and filter. Each change of the flag fires the matching hook.
 */
package uz.mvd.support.delegate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import java.lang.ref.WeakReference

abstract class BroadcastReceiverDelegate {
    private var contextReference: WeakReference<Context?>? = null
    /**
     * Callers assign this only after checking the opposite value, so each hook fires once per real
     * transition.
     */
    private var isRegistered: Boolean = false
        set(value) {
            field = value
            if (value) {
                onReceiverRegistered()
            } else {
                onReceiverUnregistered()
            }
        }

    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null

    protected open fun onReceiverRegistered() = Unit
    protected open fun onReceiverUnregistered() = Unit

    protected abstract fun getBroadcastReceiver(): BroadcastReceiver
    protected abstract fun getIntentFilter(): IntentFilter

    protected fun getContext(): Context? = contextReference?.get()

    open fun initialize(context: Context) {
        contextReference = WeakReference(context)
        receiver = getBroadcastReceiver()
        filter = getIntentFilter()
    }

    fun registerReceiver() {
        if (!isRegistered) {
            // If the context has already been collected, nothing is registered, yet the flag still
            // becomes true, so the later unregister call does nothing.
            getContext()?.registerReceiver(receiver, filter)
            isRegistered = true
        }
    }

    fun registerReceiver(flags: Int) {
        // Below Android O the overloads with flags do nothing and leave isRegistered false.
        if (!isRegistered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext()?.registerReceiver(receiver, filter, flags)
            isRegistered = true
        }
    }

    fun registerReceiver(broadcastPermission: String?, scheduler: Handler?) {
        if (!isRegistered) {
            getContext()?.registerReceiver(receiver, filter, broadcastPermission, scheduler)
            isRegistered = true
        }
    }

    /**
     * The filter parameter shadows the stored field, so this overload registers with the given
     * filter while the others use the one from initialize.
     */
    fun registerReceiver(filter: IntentFilter, broadcastPermission: String?, scheduler: Handler?, flags: Int) {
        if (!isRegistered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext()?.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)
            isRegistered = true
        }
    }

    fun unregisterReceiver() {
        if (isRegistered) {
            getContext()?.unregisterReceiver(receiver)
            isRegistered = false
        }
    }
}
