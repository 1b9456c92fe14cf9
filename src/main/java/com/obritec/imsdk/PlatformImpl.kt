/*
 * Reports whether the app has usable network while it is in the foreground, by combining
 * connectivity events with the process lifecycle state. notifyNetworkChange installs one lifecycle
 * observer plus either a default network callback on API 24 and up or a connectivity broadcast
 * receiver below it. Every path feeds calculateNetStatus and then the caller's receiver. The
 * nullable fields hold the current registrations so a repeat call replaces listeners instead of
 * stacking them, and detachNotifyNetworkChange tears them down.
 */
package com.obritec.imsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.util.IMSDKNetWorkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlatformImpl private constructor() : Platform {
    companion object {
        /**
         * The private constructor makes every caller share one set of registration fields.
         */
        val instance by lazy { PlatformImpl() }
    }

    val appLifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    /**
     * Kept so the next notifyNetworkChange or detach can remove the previously added observer.
     */
    private var appForegroundObserver: LifecycleObserver? =null
    /**
     * Set only on API 24 and up, while networkReceiver is set only below it.
     */
    private var networkCallback:NetworkCallback?=null
    private var networkReceiver:BroadcastReceiver?=null

    /**
     * Each held network listener is unregistered and its field cleared, and the lifecycle observer
     * is removed on the main dispatcher.
     */
    override fun detachNotifyNetworkChange() {
        val context = ImClient().context
        networkCallback?.let {
            val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            cm?.unregisterNetworkCallback(it)
            networkCallback = null
        }
        networkReceiver?.let {
            context.unregisterReceiver(it)
            networkReceiver = null
        }
        appForegroundObserver?.let {
            // Lifecycle observers must be added and removed on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                appLifecycle.removeObserver(it)
            }
        }
    }
    /**
     * A new DriverFactory is built on every read, not cached.
     */
    override val sqlDriverFactory: Driver
        get() = DriverFactory(ImClient.getInstance.context)

    override fun networkIsAvailable():Boolean = IMSDKNetWorkUtil.networkIsAvailable(ImClient.getInstance.context)

    override fun notifyNetworkChange(receiver: (Boolean) -> Unit) {
        val context = ImClient().context

        // 移除旧的应用生命周期状态监听器，确保不会重复监听
        appForegroundObserver?.let {
            CoroutineScope(Dispatchers.Main).launch {
                appLifecycle.removeObserver(it)
            }
        }

        // Lifecycle events re-check connectivity, so moving to the foreground re-reports the
        // status. For example, ON_RESUME with network up gives true, and ON_PAUSE leaves the state
        // at STARTED, giving false.
        val observer = LifecycleEventObserver { source, event ->
            IMLogUtil.i("ImSdkLog", "notifyNetworkChange: $source $event")
            val netStatus = IMSDKNetWorkUtil.networkIsAvailable(context)
            val state = source.lifecycle.currentState
            val isNetOk = calculateNetStatus(netStatus, state)
            receiver(isNetOk)
        }
        CoroutineScope(Dispatchers.Main).launch {
            appLifecycle.addObserver(observer)
        }
        // Stored right away even though the add runs later, so a quick second call can still
        // remove it.
        appForegroundObserver = observer

        // 网络变化的网络通知
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        if(cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The old callback is dropped first so repeat calls never leave two callbacks
                // registered.
                networkCallback?.let { cm.unregisterNetworkCallback(it) }
                val callback = object : NetworkCallback() {
                    // Left empty because reporting happens in onCapabilitiesChanged, which follows
                    // availability.
                    override fun onAvailable(network: Network) {
                    }

                    // VALIDATED means the system confirmed internet reachability, not merely a
                    // connected link.
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        // 网络状态更新回调
                        val rawNetState = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        val state = appLifecycle.currentState
                        val isNetOk = calculateNetStatus(rawNetState, state)
                        receiver(isNetOk)
                    }

                    // A lost default network always reports false, whatever the lifecycle state.
                    override fun onLost(network: Network) {
                        val state = appLifecycle.currentState
                        val isNetOk = calculateNetStatus(false, state)
                        receiver(isNetOk)
                    }
                }
                cm.registerDefaultNetworkCallback(callback)
                networkCallback = callback
            } else {
                // The previous receiver is unregistered so only one broadcast listener stays
                // active.
                networkReceiver?.let { context.unregisterReceiver(it) }
                val rec = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        val rawNetState = IMSDKNetWorkUtil.networkIsAvailable(context)
                        val state = appLifecycle.currentState
                        val isNetOk = calculateNetStatus(rawNetState, state)
                        receiver(isNetOk)
                    }
                }
                context.registerReceiver(rec, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                networkReceiver = rec
            }
        }
    }

    /**
     * Network is usable only when it is up and the app is RESUMED, the highest state. For example,
     * (true, STARTED) gives false, (true, RESUMED) gives true and (false, RESUMED) gives false.
     */
    fun calculateNetStatus(rawNetState: Boolean, appForegroundState: Lifecycle.State): Boolean {
        return rawNetState && appForegroundState >= Lifecycle.State.RESUMED
    }

}
