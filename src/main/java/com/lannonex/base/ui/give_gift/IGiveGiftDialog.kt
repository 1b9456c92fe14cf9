/*
 * Declares the contract for a gift-giving dialog: a caller fills a Builder with a DialogContext, a
 * result listener and a preferred panel type, then passes it to show. DialogContext holds state
 * shared across panels: the selected users and panel position, a per-panel record of the chosen
 * gift and count, and a cache of gift lists keyed by string. The record and the cache are created
 * lazily on first access and emptied by onCleared. Panels register a GiftPanelCallback with a
 * DialogHost, which exposes the builder, the context and the current page index.
 */
package com.lannonex.base.ui.give_gift

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.lannonex.adapter.refresh.RefreshableAdapter
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.gift.GiftCountBean
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.gift.IGiftPanelItem
import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.support.custom.cache.DataCache
import com.lannonex.core.component.ClearableComponent
import java.io.Serializable

interface IGiveGiftDialog {
    /**
     * 显示弹窗
     */
    fun show(builder: Builder, fragmentManager: FragmentManager)

    /**
     * 关闭弹窗
     */
    fun dismiss()

    @Keep
    open class Builder(
        var dialogContext: DialogContext?,
        var listener: GiveGiftListener?,
        var priorityPanel: GiftPanelType?, // 优先显示的面板
    )

    @Keep
    data class DialogContext(
        var selectedUserList: List<String>? = null,
        var selectedPanelPosition: Int? = null,
        private var panelOperationRecorder: PanelOperationRecorder? = null,
        private var panelDataCache: GiftPanelDataCache? = null,
    ) : Serializable, ClearableComponent {

        // Creates the recorder on the first call and stores it, so every later call returns the
        // same instance.
        fun getPanelOperationRecorder(): PanelOperationRecorder {
            return panelOperationRecorder ?: PanelOperationRecorder().also {
                panelOperationRecorder = it
            }
        }

        fun getPanelDataCache(): GiftPanelDataCache {
            return panelDataCache ?: GiftPanelDataCache().also {
                panelDataCache = it
            }
        }

        // Replaces any existing cache without clearing it.
        fun setPanelDataCache(cache: GiftPanelDataCache) {
            panelDataCache = cache
        }

        // Only empties components that were already created; a null recorder or cache stays null
        // and is not created here.
        override fun onCleared() {
            super.onCleared()
            panelOperationRecorder?.clear()
            panelDataCache?.onCleared()
        }

        /**
         * 礼物面板操作记录器
         * 按面板类型记录礼物面板的操作（选中礼物，选中数量）
         *
         */
        class PanelOperationRecorder : Serializable {
            private val operations = HashMap<String, OperationInfo>()

            fun getOperationInfo(panelType: String): OperationInfo {
                // An unknown panel type gets a fresh empty OperationInfo stored under it, so
                // callers can change the returned object and the change persists for that panel.
                return operations[panelType] ?: OperationInfo().apply { operations[panelType] = this }
            }

            fun clear() {
                operations.clear()
            }

            @Keep
            data class OperationInfo(
                // 被选中礼物的id
                var giftId: String? = null,
                // 被选中礼物的数量
                var count: Int? = null,
            ) : Serializable
        }

        class GiftPanelDataCache : DataCache<String, List<GiftItemBean>>, Serializable {

            private val list by lazy {
                HashMap<String, List<GiftItemBean>?>()
            }

            override fun get(key: String): List<GiftItemBean>? {
                return list[key]
            }

            /**
             * Null values are stored as entries, and the call always reports success.
             */
            override fun put(key: String, value: List<GiftItemBean>?): Boolean {
                list.put(key, value)
                return true
            }

            override fun onCleared() {
                super.onCleared()
                list.clear()
            }
        }
    }

    interface GiveGiftListener {

        fun onResult(dialog: IGiveGiftDialog, result: BaseGiveGiftResult)
    }

    interface DialogHost {
        fun getDialogContext(): DialogContext?
        fun getBuilder(): Builder?

        /**
         * 给礼物面板添加对应的回调接口
         */
        fun bindPanel(callback: GiftPanelCallback)

        fun getPageIndex(): Int
    }

    interface GiftPanelCallback : RefreshableAdapter {
        fun getSelectedItem(): IGiftPanelItem?
        fun getSelectedGiftId(): String?
        fun getSelectedCount(): Int
        fun getGiftCounts(): List<GiftCountBean>?
        fun getPanelType(): GiftPanelType
        fun setPanelPosition(position: Int)
    }

    companion object
}
