/*
 * Passes EMClient connection events on to any number of listeners, while itself being the only
 * listener registered with the SDK. It attaches to the SDK when the first listener arrives and
 * detaches when the last one leaves. Listeners that register later are told the current state at
 * once. The copy-on-write set lets callbacks run while listeners are added or removed.
 */
package com.lannonex.base.support.im

import com.hyphenate.chat.EMClient
import com.lannonex.base.support.im.listeners.IMConnectionListener
import com.lannonex.core.component.ClearableComponent

import logging.Loggable

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 增加和移除连接状态的回调。[IMConnectionListener.onConnected] [IMConnectionListener.onDisconnected]
 */
class IMConnectionManager : IMConnectionListener, ClearableComponent, Loggable {
    /**
     * 记录注册的listener
     */
    private val listeners: CopyOnWriteArraySet<IMConnectionListener> by lazy { CopyOnWriteArraySet() }

    fun isConnected(): Boolean =
        EMClient.getInstance().isConnected

    /**
     * 添加IM连接状态监听
     */
    fun registerListener(listener: IMConnectionListener) {
        // This is checked before adding. The first listener only attaches this manager to EMClient
        // and gets no immediate state, so it waits for the SDK's events. For example, A registers
        // on an empty set and the SDK hook is added; B registers while connected and receives
        // onConnected() at once.
        val isNotify = listeners.isEmpty()
        // Adding a listener that is already present leaves the set unchanged, but if other
        // listeners exist it still gets the immediate notification below.
        listeners.add(listener)
        if (isNotify) {
            EMClient.getInstance().addConnectionListener(this)
        } else {
            if (isConnected()) {
                listener.onConnected()
            } else {
                // 未连接时以错误码 2 通知
                listener.onDisconnected(2)
            }
        }
    }

    /**
     * 移除IM连接状态监听
     */
    fun unRegisterListener(listener: IMConnectionListener) {
        listeners.remove(listener)
        // Removing the last listener detaches from EMClient, and the next registerListener
        // attaches again.
        if (listeners.isEmpty()) {
            EMClient.getInstance().removeConnectionListener(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        listeners.clear()
        EMClient.getInstance().removeConnectionListener(this)
    }

    override fun onConnected() {
        super.onConnected()
        // The loop iterates over a snapshot, so a listener that unregisters inside its callback
        // does not disturb delivery to the others.
        listeners.forEach {
            it.onConnected()
        }
    }

    override fun onDisconnected(error: Int) {
        super.onDisconnected(error)
        listeners.forEach {
            it.onDisconnected(error)
        }
    }

}
