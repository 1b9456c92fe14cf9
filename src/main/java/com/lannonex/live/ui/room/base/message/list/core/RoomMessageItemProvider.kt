/*
 * Base class for the providers that RoomMessageAdapter picks per message. Each provider holds the
 * room host and action listener that the adapter pushes to it. A full bind runs convertStandard
 * when the standard style is on, then convertWithTheme with isNew true. A payload-1 rebind repeats
 * only convertWithTheme, with isNew false. By default convertWithTheme hands off to convertThemed,
 * and view creation picks between a placeholder view and inflating layoutId.
 */
package com.lannonex.live.ui.room.base.message.list.core

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import logging.Loggable

abstract class RoomMessageItemProvider : BaseItemProvider<RoomMessage>(), Loggable {

    companion object

    /**
     * Set through the adapter's setOnActionListener.
     */
    private var actionListener: RoomMessageAdapter.OnActionListener? = null

    /**
     * Null until the adapter's setRoom and again after its onCleared; the service and theme
     * getters then return null.
     */
    private var room: RoomFragmentHost? = null

    fun getOnActionListener() = actionListener

    fun getRoom() = room

    /**
     * Called by addItemProvider right after this provider is registered.
     */
    open fun onAttachAdapter(adapter: RoomMessageAdapter) {

    }

    /**
     * 当Item被回收
     */
    open fun onItemRecycled(holder: BaseViewHolder) {

    }

    open fun isStandardStyle(): Boolean = false

    /**
     * 是否接受该消息
     */
    abstract fun matches(message: RoomMessage, position: Int): Boolean

    open fun setRoom(room: RoomFragmentHost?) {
        this.room = room
    }

    fun getRoomDataService(): RoomDataService? {
        return room?.roomContext?.getRoomDataService()
    }

    /**
     * Null when there is no room, no data service, or no theme value.
     */
    fun getRoomTheme(): RoomTheme? {
        return getRoomDataService()?.theme?.value
    }

    /**
     * Full bind: the theme is read again from the room on every call.
     */
    @CallSuper
    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        if (isStandardStyle()) {
            convertStandard(helper, item)
        }
        convertWithTheme(helper, item, getRoomTheme(), true)
    }

    /**
     * Each payload equal to 1 reruns convertWithTheme, so a repeated payload re-themes more than
     * once; other payloads are ignored here.
     */
    override fun convert(helper: BaseViewHolder, item: RoomMessage, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach { payload ->
            if (payload == 1) {
                convertWithTheme(helper, item, getRoomTheme(), false)
            }
        }
    }

    /**
     * isNew is true on a full bind and false on a payload refresh; this default ignores it.
     */
    open fun convertWithTheme(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?, isNew: Boolean) {
        convertThemed(helper, item, theme)
    }

    open fun convertStandard(helper: BaseViewHolder, item: RoomMessage) {}

    open fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {}

    fun setOnActionListener(onActionListener: RoomMessageAdapter.OnActionListener?) {
        this@RoomMessageItemProvider.actionListener = onActionListener
    }

    /**
     * 适配器是否正在滑动
     */
    fun isAdapterScrolling() = (getAdapter() as? RoomMessageAdapter)?.isScrolling() ?: false


    /**
     * Calls this class's getItemView member rather than the ViewGroup extension, so the style
     * choice applies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(getItemView(parent, viewType))
    }

    /**
     * The default is a bare View with no content.
     */
    open fun getStandardItemView(parent: ViewGroup, viewType: Int): View {
        // Empty placeholder view for the standard style
        return View(parent.context)
    }

    /**
     * Outside the standard style, layoutId is inflated into parent.
     */
    open fun getItemView(parent: ViewGroup, viewType: Int): View = if (isStandardStyle()) {
        getStandardItemView(parent, viewType)
    } else {
        parent.getItemView(layoutId)
    }

}
