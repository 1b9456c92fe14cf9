/*
 * Keeps at most one ClientUserDelegate, for the user now logged in. Login makes sure Koin holds
 * imModule, logs out a current delegate if it belongs to another user, then builds and logs in a
 * new one. isLogin, msgChannel, conversationList, reloadAllConversation and getAllMessage all go
 * through the current delegate. With none set, they give false, null, empty or nothing. The
 * listener lists are copy-on-write and the conversation map is concurrent, so they can be read
 * while others change them.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.di.imModule
import com.obritec.imsdk.interfacewrap.IConnectionListener
import com.obritec.imsdk.interfacewrap.ILoginCallback
import com.obritec.imsdk.interfacewrap.IMCallBack
import com.obritec.imsdk.interfacewrap.IMessageListener
import com.obritec.imsdk.interfacewrap.INetWorkChangeListener
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.toIMessage
import com.obritec.imsdk.plugin.MsgPlugin
import com.obritec.imsdk.plugin.PluginsHolder
import com.obritec.imsdk.session.IConversation
import data.chat.Conversation
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's client: logs one user in to the gateway at a time and holds the app's listeners.
 */
open class CommonClient {

    /**
     * Set by login, and cleared by logout before the old delegate is told to log out.
     */
    private var userDelegate: ClientUserDelegate? = null

    var callback: ILoginCallback? = null
        private set

    val connectionListeners: MutableList<IConnectionListener> = CopyOnWriteArrayList()

    val networkChangeListeners: MutableList<INetWorkChangeListener> = CopyOnWriteArrayList()

    val iMessageListenerList: MutableList<IMessageListener> = CopyOnWriteArrayList()

    /**
     * The open conversations, by target id.
     */
    val messageConversationMap: MutableMap<String, IConversation> = ConcurrentHashMap()

    /**
     * Starts empty; each setEvents call overwrites it, so only the latest event is kept.
     */
    private var lastEvent = ""

    /**
     * The last SDK event (network_change, foreground_background_change...), sent with the SDK's
     * event reports.
     */
    val events: String
        get() = lastEvent

    fun setEvents(event: String) {
        lastEvent = event
    }

    val isLogin: Boolean
        get() = userDelegate?.isLogin == true

    val msgChannel: MsgChannel?
        get() = userDelegate?.channel

    val conversationList: List<Conversation>
        get() = userDelegate?.singleChatConversationManager?.conversations?.value ?: emptyList()

    fun login(userId: String, token: String, channelType: String, callback: ILoginCallback?) {
        // The user's objects come from Koin, started here unless the app already has it.
        synchronized(this) {
            // The lock keeps two simultaneous logins from both starting Koin. When Koin already
            // runs, imModule is loaded only while no delegate is set.
            if (GlobalContext.getOrNull() == null) {
                startKoin { modules(imModule) }
            } else if (userDelegate == null) {
                loadKoinModules(imModule)
            }
        }
        this.callback = callback
        // A current delegate for the same userId is replaced without being logged out here.
        userDelegate?.takeIf { it.userId != userId }?.logout(null)
        val delegate = ClientUserDelegate.Holder(userId, token, channelType).userDelegate
        userDelegate = delegate
        delegate.login(callback)
    }

    open fun logout(back: IMCallBack?) {
        val delegate = userDelegate
        // The field is cleared first, so isLogin is already false while the old delegate logs out.
        // With no delegate, the callback succeeds at once.
        userDelegate = null
        if (delegate == null) {
            back?.onSuccess()
        } else {
            delegate.logout(back)
        }
    }

    fun addConnectionListener(listener: IConnectionListener) {
        // Adding the same listener twice keeps one entry.
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: IConnectionListener) {
        connectionListeners.remove(listener)
    }

    fun installPlugin(plugin: MsgPlugin<*>) {
        PluginsHolder.install(plugin)
    }

    fun reloadAllConversation() {
        val delegate = userDelegate ?: return
        // The refresh runs in a coroutine, so this returns before the conversations are reloaded.
        delegate.IMCoroutineScope("reloadAllConversation").launch {
            delegate.singleChatConversationManager.refreshAllConversation()
        }
    }

    /**
     * Every stored message of the conversation, or null while no user is logged in.
     */
    suspend fun getAllMessage(conversationId: String): List<IMessage<Any>>? {
        val delegate = userDelegate ?: return null
        // Each stored row is turned into an IMessage through toIMessage.
        return delegate.msgManager.db().selectByConversationId(conversationId).executeAsList()
            .map { it.toIMessage<Any>() }
    }
}
