/*
 * Multi-type chat list adapter in which each MessageItemProvider decides which messages it
 * renders, and all providers share one action listener.
 */
package com.lannonex.base.support.im.ui

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lannonex.base.support.im.message.IMMessage

import logging.Loggable

open class ChatMessageAdapter : BaseProviderMultiAdapter<IMMessage>(), Loggable {

    private val itemProviderList: ArrayList<MessageItemProvider> by lazy { ArrayList() }

    fun setData(mutableList: MutableList<IMMessage>?) = setNewInstance(mutableList)

    open fun initItemProviders() {
        addItemProvider(DefaultItemProvider())
    }

    override fun addItemProvider(provider: BaseItemProvider<IMMessage>) {
        // Only MessageItemProvider instances are accepted; any other provider makes this cast
        // throw ClassCastException.
        provider as MessageItemProvider
        provider.setOnActionListener(onActionListener)
        itemProviderList.add(provider)
        super.addItemProvider(provider)
    }

    /**
     * The first provider in registration order whose isForViewType matches wins; no match falls
     * back to the default provider's type.
     */
    override fun getItemType(data: List<IMMessage>, position: Int): Int {
        val itemType = data[position]
        // -996: view type of DefaultItemProvider
        return itemProviderList.firstOrNull { it.isForViewType(itemType, position) }?.itemViewType
            ?: -996
    }

    private var onActionListener: OnActionListener? = null

    /**
     * Passes the new listener to providers already added; later ones get it in addItemProvider.
     */
    fun setOnActionListener(listener: OnActionListener?) {
        onActionListener = listener
        itemProviderList.forEach { it.setOnActionListener(listener) }
    }

    interface OnActionListener {
        fun onAction(action: String, data: Any?)
    }
}
