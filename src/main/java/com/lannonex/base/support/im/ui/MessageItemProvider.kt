/*
 * Base provider for chat message rows in a multi-type adapter. Subclasses say which messages they
 * take through isForViewType and whether they are the sending side through isSender, and can opt
 * into a standard layout through isStandardStyle. onCreateViewHolder builds the view through
 * getItemView, which routes to getStandardItemView when standard style is on. convert then binds
 * through convertStandardItemView only in that case.
 */
package com.lannonex.base.support.im.ui

import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.im.message.IMMessage

import logging.Loggable

abstract class MessageItemProvider: BaseItemProvider<IMMessage>(), Loggable {

    companion object

    /**
     * Read from outside, but written only through setOnActionListener.
     */
    var actionListener: ChatMessageAdapter.OnActionListener? = null
        private set

    fun setOnActionListener(actionListener: ChatMessageAdapter.OnActionListener?) {
        this.actionListener = actionListener
    }

    open fun isStandardStyle() = false

    abstract fun isForViewType(message: IMMessage, position: Int): Boolean

    abstract fun isSender(): Boolean

    open fun getItemView(parent: ViewGroup, viewType: Int): View {
        return if (isStandardStyle()) {
            getStandardItemView(parent, viewType)
        } else {
            parent.getItemView(layoutId)
        }
    }

    open fun getStandardItemView(parent: ViewGroup, viewType: Int): View = parent.getItemView(layoutId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(getItemView(parent, viewType))
    }

    /**
     * Subclasses that override convert must call super, or the standard binding never runs.
     */
    @CallSuper
    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        if (isStandardStyle()) {
            convertStandardItemView(helper, item)
        }
    }

    open fun convertStandardItemView(helper: BaseViewHolder, item: IMMessage) {

    }
}
