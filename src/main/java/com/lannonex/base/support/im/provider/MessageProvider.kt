/*
 * Single lazily created registry, built under a lock, holding new-message listeners and
 * conversation-update listeners keyed by caller-chosen strings. Registration keeps the first
 * listener for each key. loadConversationList fans a refresh out to every new-message listener,
 * while conversation listeners are only stored and removed here.
 */
package com.lannonex.base.support.im.provider

import androidx.annotation.Keep
import androidx.annotation.NonNull
import java.util.concurrent.ConcurrentHashMap

@Keep
class MessageProvider private constructor() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageProvider()
        }
    }

    private val newMessageListeners: ConcurrentHashMap<String, INewMessageListener> = ConcurrentHashMap()

    private val conversationUpdateListenerList: ConcurrentHashMap<String, IConversationUpdateListener> = ConcurrentHashMap()


    /**
     * Walks the concurrent map's weakly consistent view, so listeners added or removed during the
     * loop may or may not be called.
     */
    fun loadConversationList(){
        newMessageListeners.entries.forEach {
            it.value.refreshData()
        }
    }

    @NonNull
    fun registerConversationListener(clazz: String, listener: IConversationUpdateListener) {
        // A duplicate key is ignored rather than replacing the existing listener, so
        // re-registering needs removeConversationListener first.
        if (!conversationUpdateListenerList.containsKey(clazz)) {
            conversationUpdateListenerList[clazz] = listener
        }
    }

    /**
     * 注册
     *
     * @param clazz
     * @param listener
     */
    @NonNull
    fun registerListener(clazz: String, listener: INewMessageListener) {
        // The same first-wins rule applies to new-message listeners.
        if (!newMessageListeners.containsKey(clazz)) {
            newMessageListeners[clazz] = listener
        }
    }

    /**
     * Removing a key that is absent does nothing.
     */
    fun removeConversationListener(clazz: String) {
        if (conversationUpdateListenerList.containsKey(clazz)) {
            conversationUpdateListenerList.remove(clazz)
        }
    }

    fun removeListener(clazz: String) {
        if (newMessageListeners.containsKey(clazz)) {
            newMessageListeners.remove(clazz)
        }
    }

}
