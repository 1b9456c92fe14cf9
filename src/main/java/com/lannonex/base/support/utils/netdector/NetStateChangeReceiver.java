/*
 * Passes connectivity broadcasts on to registered NetworkIpCallback observers through one shared
 * receiver. register() and unregister() attach the holder's INSTANCE to a Context for
 * CONNECTIVITY_ACTION, and addObserver and removeObserver edit that instance's list. On each
 * broadcast, onReceive asks NetworkUtils for the current type. notifyNetworkChanged then calls
 * onNetworkLost for NETWORK_NO, or onNetworkChanged with the type otherwise. Observers hear
 * nothing until register has been called.
 */
package com.lannonex.base.support.utils.netdector;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import network.NetworkIpCallback;
import network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：网络状态改变的广播接收
 */

public class NetStateChangeReceiver extends BroadcastReceiver {

    public static final String TAG = NetStateChangeReceiver.class.getSimpleName();

    /**
     * If an observer adds or removes itself inside a callback, the list changes during the
     * for-each loops below, and they throw ConcurrentModificationException.
     */
    public final List<NetworkIpCallback> observers = new ArrayList<>();

    /**
     * The holder class delays creating the shared receiver until first use. Class initialization
     * ensures it is created only once.
     */
    public static class InstanceHolder {
        public static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

        private InstanceHolder() {
        }
    }

    public static void addObserver(NetworkIpCallback callback) {
        if (callback == null) {
            return;
        }

        // Duplicates, judged by equals, are skipped, so each callback is notified once per change.
        if (!InstanceHolder.INSTANCE.observers.contains(callback)) {
            InstanceHolder.INSTANCE.observers.add(callback);
        }
    }

    public static void removeObserver(NetworkIpCallback callback) {
        if (callback == null) {
            return;
        }

        if (InstanceHolder.INSTANCE.observers == null) {
            return;
        }
        InstanceHolder.INSTANCE.observers.remove(callback);
    }

    /**
     * 给传递进来的对象注册广播接收者
     */
    public static void register(@NonNull Context context) {
        // 注册广播
        IntentFilter intentFilter = new IntentFilter(CONNECTIVITY_ACTION);
        // Every call registers the same shared instance. The observer list is kept across
        // unregister.
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    }

    /**
     * 解除当前类的注册
     *
     * @param context 上下文对象
     */
    public static void unregister(@NonNull Context context) {
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    public NetStateChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CONNECTIVITY_ACTION.equals(intent.getAction())) {//监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
            NetworkType networkType = NetworkUtils.getNetworkType(context);
            notifyNetworkChanged(networkType);
        }
    }

    public final void notifyNetworkChanged(NetworkType networkType) {
        // Loss and change are exclusive: when there is no network, only onNetworkLost runs.
        if (networkType == NetworkType.NETWORK_NO) {
            for (NetworkIpCallback obs : observers) {
                obs.onNetworkLost();
            }
            return;
        }
        for (NetworkIpCallback obs : observers) {
            obs.onNetworkChanged(networkType);
        }
    }
}
