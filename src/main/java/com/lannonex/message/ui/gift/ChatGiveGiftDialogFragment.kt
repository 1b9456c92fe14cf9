/*
 * Shows a chat gift dialog with two tabs, a gift panel and a backpack panel, each loaded by its
 * router path. The dialog watches the view model's chat-gift result. On success it shows a toast
 * and passes the result on; on failure it reports the error. The tab order set up in initTabs must
 * match the indexes that findPanelPosition returns for each panel type.
 */
package com.lannonex.message.ui.gift

import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.utils.ktx.getString2
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.utils.ktx.showToast
import com.lannonex.message.R
import com.lannonex.base.R as BaseR
import error.report.reportError

import dagger.hilt.android.AndroidEntryPoint

import app.message.binding.GiftDialogBinding

@AndroidEntryPoint
class ChatGiveGiftDialogFragment : Hilt_ChatGiveGiftDialogFragment<GiftDialogBinding>() {

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success the toast comes first, then notifyGiftSent gets the result. A failure goes
        // only to reportError, and the user sees no message.
        observeResult(getViewModel().getChatGiveGiftLiveData(), success = {
            showToast(BaseR.string.base_give_gift_success)
            notifyGiftSent(it)
        }, failure = {
            reportError(it)
        })
    }

    override fun getLayoutResId() = R.layout.message_gift_dialog

    override fun getBodyBinding() = binding.layoutBody

    override fun onInitialize() {
        super.onInitialize()
        initTabs()
    }

    fun initTabs() {
        // Tab titles and panel paths are paired by index. The paths are the @Route values of the
        // two panel fragments, so a reorder must change both lists and findPanelPosition together.
        setupPanels(
            tabs = listOf(
                getString2(BaseR.string.base_gift),
                getString2(BaseR.string.base_backpack)
            ),
            panelPaths = listOf(
                "/message/fragment/gift/panel/gift",
                "/message/fragment/gift/panel/backpack"
            )
        )
    }

    override fun getPageIndex(): Int = 1

    /**
     * Returns the tab index for a panel type. For example, BACKPACK_PANEL gives 1, the second tab.
     * Any type other than the two listed gives null.
     */
    override fun findPanelPosition(panelType: GiftPanelType): Int? {
        return when (panelType) {
            GiftPanelType.CHAT_PANEL -> 0
            GiftPanelType.BACKPACK_PANEL -> 1
            else -> null
        }
    }

    /**
     * Passes the context and the optional listener to the base builder, with null as the third
     * argument.
     */
    class ChatGiveGiftDialogBuilder(
        context: IGiveGiftDialog.DialogContext,
        listener: IGiveGiftDialog.GiveGiftListener? = null
    ) : IGiveGiftDialog.Builder(context, listener, null) {
    }
}
