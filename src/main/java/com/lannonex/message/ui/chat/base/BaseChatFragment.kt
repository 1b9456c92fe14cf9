/*
 * Provides the shared behaviour of a chat screen: it connects the subclass's ChatLayout (input
 * bar, menu panel, message list) to a ChatViewModel. The order is fixed: onInitializeBefore
 * registers the LiveData observers and attaches the view model to the lifecycle, then onInitialize
 * binds the layout and calls onInitData. Each user action (send text, open album, open camera,
 * gift) first goes to the optional ActionInterceptor, which can consume it. Otherwise typed text
 * and the first picked image become message data that is sent through the view model. List results
 * from the view model are pushed into messageListLayout, and load-more requests go back to the
 * view model.
 */
package com.lannonex.message.ui.chat.base

import app.glide.PictureSelectorHelper
import com.lannonex.utils.ktx.dp
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.support.im.IMConversation
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.message.R
import com.lannonex.message.widget.chat.ChatInputBar
import com.lannonex.message.widget.chat.ChatInputMenuPanel
import com.lannonex.message.widget.chat.ChatInputMenuPanel.MenuItem
import com.lannonex.message.widget.chat.ChatLayout
import com.lannonex.message.widget.chat.ChatMessageListLayout
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.widget.input.InputListener
import error.report.reportError
import logging.Loggable
import android.view.View
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

/**
 * B is the data binding type that BaseBindingFragment inflates; subclasses supply the view model,
 * adapter and chatLayout.
 */
abstract class BaseChatFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract val viewModel: ChatViewModel

    /**
     * When intercept returns true for an action code, the default handling is skipped; while this
     * is null, every action runs normally.
     */
    var listener: ActionInterceptor? = null

    abstract fun getMessageAdapter(): ChatMessageAdapter

    abstract val chatLayout: ChatLayout

    /**
     * The getter reads chatLayout on each access, so it can only be used once the subclass's
     * chatLayout can be resolved.
     */
    val messageListLayout: ChatMessageListLayout
        get() = chatLayout.listLayout

    @CallSuper
    override fun onInitializeBefore() {
        super.onInitializeBefore()
        // Observers are registered before initChatLayout runs, yet their callbacks touch
        // messageListLayout, so chatLayout must already be resolvable here.
        initObserve()
        // The matching removeObserver is in onDestroyView.
        lifecycle.addObserver(viewModel)
    }

    override fun onInitialize() {
        super.onInitialize()
        initChatLayout()
        onInitData()
    }

    open fun initChatLayout() {
        bindChatLayout(chatLayout)
    }

    open fun bindChatLayout(layout: ChatLayout) {
        initInputBar(layout.inputBar)
        initMenuPanel(layout.menuPanel)
        initMessageListView(messageListLayout)
    }

    open fun initInputBar(inputBar: ChatInputBar) {
        inputBar.addInputListener(object : InputListener {

            override fun onSend(editText: EditText) {
                // Comparing with true treats a null listener (null result) as not intercepted.
                if (listener?.intercept(ActionInterceptor.ACTION_SEND_TEXT) == true) {
                    return
                }
                sendTextMessage(editText)
            }

        })

    }

    open fun sendTextMessage(editText: EditText) {
        // Whitespace-only input such as "   " returns early and leaves the field untouched;
        // otherwise the untrimmed text is sent, so "  hi " goes out as is.
        if (editText.text.trim().isEmpty()) {
            return
        }
        val message = TextMessageData().apply {
            append(editText.text.toString())
        }
        viewModel.sendTextMessage(message)
        editText.setText("")
    }

    open fun initMenuPanel(menuPanel: ChatInputMenuPanel) {
        menuPanel.setOnMenuItemClickListener(object : ChatInputMenuPanel.OnMenuItemClickListener {
            override fun onMenuItemClick(position: Int, item: ChatInputMenuPanel.MenuItem) {
                // The panel is switched before the tag check, so it changes even when the action
                // is intercepted or the tag is unknown.
                chatLayout.switchPanel("none")

                // These tags must match the ones given to the MenuItems below; any other tag does
                // nothing.
                when (item.tag) {
                    "PHOTO_ALBUM" -> {
                        if (listener?.intercept(ActionInterceptor.ACTION_OPEN_GALLERY) == true) {
                            return
                        }
                        openImageAlbum()
                    }
                    "CAMERA" -> {
                        if (listener?.intercept(ActionInterceptor.ACTION_OPEN_CAMERA) == true) {
                            return
                        }
                        openImageCamera()
                    }

                    "GIFT" -> {
                        if (listener?.intercept(ActionInterceptor.ACTION_OPEN_GIFT_PANNEL) == true) {
                            return
                        }
                        onGiftClick()
                    }
                }
            }
        })

        // The list order sets the order in which the menu items are displayed.
        val menuItems = ArrayList<MenuItem>()
        menuItems.add(MenuItem(R.drawable.message_ic_chat_input_menu_album, getString2(com.lannonex.base.R.string.base_photo_album), "PHOTO_ALBUM"))
        menuItems.add(MenuItem(R.drawable.message_ic_chat_input_menu_camera, getString2(com.lannonex.base.R.string.base_camera), "CAMERA"))
        menuItems.add(MenuItem(R.drawable.message_ic_chat_input_menu_gift, getString2(com.lannonex.base.R.string.base_gift), "GIFT"))
        menuPanel.setMenuData(menuItems)
    }

    open fun onGiftClick() {
        // do nothing
    }

    open fun openImageAlbum() {
        // Only the first selected image is sent; an empty result sends nothing.
        PictureSelectorHelper.selectImages(this, onResult = { resultList ->
            resultList.firstOrNull()?.let { localMedia ->
                sendImageMessage(localMedia)
            }
        })
    }

    open fun openImageCamera() {
        PictureSelectorHelper.takePhoto(this, onResult = { resultList ->
            resultList.firstOrNull()?.let { localMedia ->
                sendImageMessage(localMedia)
            }
        })
    }

    fun sendImageMessage(media: LocalMedia) {
        val localPath: String = media.availablePath
        val imageMessage = ImageMessageData(localPath, media.height, media.width)
        viewModel.sendImageMessage(imageMessage)
    }

    open fun initMessageListView(messageListLayout: ChatMessageListLayout) {
        messageListLayout.setAdapter(getMessageAdapter())
        // With clipToPadding off, the 15dp bottom padding becomes scrollable space, so the last
        // message is not flush with the list's bottom edge.
        messageListLayout.recyclerView.clipToPadding = false
        messageListLayout.recyclerView.setPaddings(bottom = 15.dp)
        messageListLayout.onLoadMoreListener = { loadMoreFirst ->
            onLoadMore(loadMoreFirst)
        }
    }

    open fun onLoadMore(message: IMMessage?) {
        // A null message passes a null id to loadMoreList.
        viewModel.loadMoreList(message?.id)
    }

    open fun onInitData() {
        // do nothing
    }

    open fun initObserve() {
        observeResult(viewModel.conversationLiveData, {
            onConversationChanged(it)
        }, {
            onLoadError(it)
        })
        observeResult(viewModel.messageListLiveData, {
            // 首次加载数据时先隐藏列表，延迟100毫秒后再显示
            if (messageListLayout.getItemCount() == 0 && it.isNotEmpty()) {
                messageListLayout.visibility = View.INVISIBLE
                messageListLayout.postDelayed({
                    messageListLayout.visibility = View.VISIBLE
                }, 100)
            }
            // listToLatestState comes from the view model and is passed along with every update.
            messageListLayout.setMessages(it, viewModel.listToLatestState)
            messageListLayout.refresh()
        }, {
            // On failure the error is logged and reported, and the list is still refreshed, as on
            // success.
            with(Loggable) {
                this@BaseChatFragment.logD("messageListLiveData $it")
            }
            messageListLayout.refresh()
            reportError(it)
        })
    }

    open fun onConversationChanged(conversation: IMConversation) {
        // By default any conversation change causes a full reload through the view model.
        reloadConversation()
    }

    open fun reloadConversation() {
        viewModel.reload()
    }

    open fun onLoadError(exception: Throwable) {
    }

    open fun onBackPressed(): Boolean {
        // Returns true only when an open panel was closed, which tells the caller the back press
        // was consumed.
        if (chatLayout.closePanelIfOpen()) {
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layout is cleared when the fragment is destroyed, which is later than the view-model
        // observer removal in onDestroyView.
        chatLayout.onCleared()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The navigation bar presence and height are read again on every resume.
        chatLayout.updateKeyboardState(ImmersionBar.hasNavigationBar(this), ImmersionBar.getNavigationBarHeight(this))
    }

    interface ActionInterceptor {

        fun intercept(actionType: Int): Boolean

        companion object {

            /**
             * Codes run from 1 to 4 and are passed to intercept to identify the action.
             */
            const val ACTION_OPEN_CAMERA = 3

            const val ACTION_OPEN_GALLERY = 2

            const val ACTION_SEND_TEXT = 1

            const val ACTION_OPEN_GIFT_PANNEL = 4
        }
    }

}
