/*
 * Base chat row that inflates a sender or receiver layout and shows a bound message's delivery
 * status on a status view. config must run first to build the row. setUp then binds a message,
 * resets the view, shows its current status, attaches or clears the status callback, and shows or
 * hides the time. Subclasses provide the layouts, the time view and the status view.
 */
package com.lannonex.base.support.im.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMException
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.listeners.IMMessageStatusCallBack
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.launchScope

import logging.Loggable

abstract class BaseChatItemView(context: Context) : FrameLayout(context), Loggable {

    private var isSender: Boolean? = null

    /**
     * Bound by setUp; callbacks compare it by identity to drop events meant for an earlier
     * message.
     */
    var message: IMMessage? = null

    /**
     * Built once per bound message and cached. Each handler forwards to the matching onMessage
     * method through launchScope while that message is still bound to this view.
     */
    private fun getMessageCallback(): IMMessageStatusCallBack {
        return callback ?: object : IMMessageStatusCallBack {
            private val bound = this@BaseChatItemView.message

            override fun onFailure(exception: IMException) {
                super.onFailure(exception)
                launchScope {
                    if (this@BaseChatItemView.message === bound) onMessageFailure(exception)
                }
            }

            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                launchScope {
                    if (this@BaseChatItemView.message === bound) onMessageProgress(progress)
                }
            }

            override fun onSuccess() {
                super.onSuccess()
                launchScope {
                    if (this@BaseChatItemView.message === bound) onMessageSuccess()
                }
            }
        }.also { callback = it }
    }

    /**
     * Cached callback; setUp clears it when a different message is bound, so the next one built
     * captures that message.
     */
    private var callback: IMMessageStatusCallBack? = null

    abstract fun getTimeView(): TextView?

    abstract fun getStatusView(): IMessageStatusView?

    @LayoutRes
    abstract fun getSenderLayoutId(): Int
    @LayoutRes
    abstract fun getReceiverLayoutId(): Int

    abstract fun addContentView(@LayoutRes layoutId: Int)

    /**
     * 根据消息来源确定布局id
     */
    @LayoutRes
    open fun getLayoutId(isSender: Boolean) =
        if (isSender) getSenderLayoutId() else getReceiverLayoutId()

    /**
     * Removing earlier children first lets a reused view be reconfigured without stacking layouts;
     * the content layout, if any, is added after the row layout exists.
     */
    open fun config(isSender: Boolean, @LayoutRes contentLayoutId: Int?) {
        this.isSender = isSender
        //clear
        if (childCount > 0)
            removeAllViews()

        LayoutInflater.from(context).inflate(getLayoutId(isSender), this)

        contentLayoutId?.also { addContentView(it) }

        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 是否只显示一次时间
     */
    open fun isCloseEnough(time1: Long, time2: Long): Boolean {
        // Absolute time difference checked against the configured interval, e.g. 1000 and 4000
        // give 3000, which is close enough only if the interval exceeds 3000.
        val subtract = time1 - time2
        val expire = if (subtract < 0) -subtract else subtract
        return expire < IMClient.config.getMessageTimeInterval()
    }

    open fun onMessageCreate() {

        getStatusView()?.onStatusChanged(MessageStatus.CREATE)
    }

    open fun onMessageSuccess() {
        getStatusView()?.onStatusChanged(MessageStatus.SUCCESS)
    }

    open fun onMessageFailure(e: Throwable?) {
        getStatusView()?.onStatusChanged(MessageStatus.FAIL)
    }

    open fun onMessageProgress(progress: Int?) {
        getStatusView()?.onStatusChanged(MessageStatus.INPROGRESS)
    }

    /**
     * 刷新状态
     */
    open fun requestUpdateStatus(): Boolean {
        // True only for SUCCESS or FAIL, which setUp treats as final; CREATE, INPROGRESS and a
        // null status return false, so a callback is attached.
        when (message?.status) {
            MessageStatus.CREATE -> {
                onMessageCreate()
                return false
            }
            MessageStatus.INPROGRESS -> {
                onMessageProgress(null)
                return false
            }
            MessageStatus.SUCCESS -> {
                onMessageSuccess()
                return true
            }
            MessageStatus.FAIL -> {
                onMessageFailure(null)
                return true
            }
            else -> return false
        }
    }

    open fun setTimestamp(
        message: IMMessage,
        previousMessage: IMMessage?,
    ) {
        val timeView = getTimeView() ?: return
        // The time is hidden when it is near the previous message's time, so nearby messages show
        // one time; a first message with no previous one shows its time.
        if (previousMessage != null &&
            isCloseEnough(message.time, previousMessage.time)) {
            timeView.text = ""
            timeView.visibility = View.GONE
        } else {
            timeView.text = message.getTimeText(true)
            timeView.visibility = View.VISIBLE
        }
    }

    /**
     * 设置消息item内容
     */
    open fun setUp(message: IMMessage, previousMessage: IMMessage?) {
        // Rebinding the same object keeps the cached callback; a new message needs a callback that
        // captures it.
        if (this.message !== message) callback = null
        this.message = message

        onResetView()

        // Final messages get their callback cleared; others get this view's callback for later
        // updates.
        if (requestUpdateStatus()) {
            message.setStatusCallback(null)
        } else{
            message.setStatusCallback(getMessageCallback())
        }

        setTimestamp(message,previousMessage)
    }

    /**
     * 重置数据
     */
    open fun onResetView(){}
}
