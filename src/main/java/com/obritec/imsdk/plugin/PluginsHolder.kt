/*
 * Keeps a registry of message plugins and routes decoding, encoding and plugin lookup through it.
 * Installed plugins are always consulted before the built-in ones. Within each list the first
 * match wins, so install order sets priority. The built-ins are created once, on first use.
 */
package com.obritec.imsdk.plugin

import com.google.gson.Gson
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.internal.StringMsgPlugin
import com.obritec.imsdk.plugin.internal.UnSupportedMsgPlugin
import data.chat.Message2

object PluginsHolder {
    /**
     * Backing store for install and uninstall; duplicates are allowed, and lookups read it only
     * through the extPlugins copy.
     */
    private val plugins: MutableList<MsgPlugin<*>> by lazy { mutableListOf() }

    /**
     * 内置插件
     */
    val internalPlugins: List<MsgPlugin<out Any>> by lazy {
        listOf(
            StringMsgPlugin(),
            UnSupportedMsgPlugin()
        )
    }


    /**
     * Tries each plugin in order and returns the first non-null result. A plugin that throws is
     * skipped, and if no plugin yields a value the result is null.
     */
    fun <T> decode(
        pluginList: List<MsgPlugin<*>>,
        decodeFunc: (MsgPlugin<*>) -> T?
    ): T? {
        var msg: T? = null
        pluginList.forEach { plugin ->
            try {
                msg = decodeFunc(plugin)
                if (msg != null) {
                    return msg
                }
            } catch (_: Exception) {
            }
        }
        return msg
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> decode(msg: ServerMessage, body: ServerBody): T? {
        val decodeFunc: (MsgPlugin<*>) -> T? = {
            it.decode(msg, body) as? T
        }
        return decode(extPlugins, decodeFunc) ?: decode(internalPlugins, decodeFunc)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> decodeLocalMsg(msg: Message2): T? {
        val decodeFunc: (MsgPlugin<*>) -> T? = {
            it.decodeLocal(msg) as? T
        }
        return decode(extPlugins, decodeFunc) ?: decode(internalPlugins, decodeFunc)
    }

    /**
     * String payloads become their UTF-8 bytes; anything else is serialized to JSON by Gson using
     * T's class, without calling any plugin's encode.
     */
    inline fun <reified T : Any> encode(msg: IMessage<T>): ByteArray {
        return when (val rawMsg = msg.rawMsg) {
            is String -> {
                rawMsg.toString().toByteArray()
            }

            else -> {
                Gson().toJson(rawMsg, T::class.java).toByteArray()
            }
        }


    }

    @Suppress("UNCHECKED_CAST")
    fun <T> findPlugin(msg: T, header: MessageHeader): MsgPlugin<T>? {
        val plugin = extPlugins.firstOrNull {
            it.accept(msg, header)
        } ?: internalPlugins.firstOrNull {
            it.accept(msg, header)
        }
        return plugin as MsgPlugin<T>?
    }

    fun install(plugin: MsgPlugin<*>) {
        plugins.add(plugin)
    }

    fun uninstall(plugin: MsgPlugin<*>) {
        // remove drops only the first matching entry, so a plugin installed twice stays registered
        // once.
        plugins.remove(plugin)
    }

    /**
     * Makes a new copy on each read, so install or uninstall during a lookup does not change the
     * list being iterated.
     */
    val extPlugins: List<MsgPlugin<*>> get() = plugins.toList()


}
