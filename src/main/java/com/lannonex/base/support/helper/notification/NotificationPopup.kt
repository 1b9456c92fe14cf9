/*
 * Shows an in-app banner at the top of the current activity for a push message whose data is
 * PushNotificationData. show() takes the current activity from ActivityLifecycleManager and posts
 * creation of the popup to its decor view's queue. The init block binds title, content and icon,
 * installs a throttled click listener and starts a 3000 ms dismiss timer. An accepted click that
 * has a url records a push-click event, navigates by that url and dismisses the popup.
 */
package com.lannonex.base.support.helper.notification

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import app.databinding.NotificationPopupBinding
import app.tracking.EventTracker
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.push.model.PushMessage
import com.lannonex.base.support.im.push.model.PushNotificationData
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.utils.ktx.visibleOrGone

class NotificationPopup(
    context: Context,
    val message: PushMessage,
    val notificationData: PushNotificationData
) : BaseBindingPopupWindow<NotificationPopupBinding>(context) {

    companion object {
        fun show(message: PushMessage) {
            val activity = ActivityLifecycleManager.instance.currentActivity
            // A popup cannot be attached to the window of a finishing or destroyed activity, so
            // the call silently does nothing then.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Messages whose data is null or of another type are ignored.
            val notificationData = message.data as? PushNotificationData ?: return
            val decorView = activity.window.decorView
            decorView.post {
                showPopupAt(activity, message, notificationData, decorView)
            }
        }

        private fun showPopupAt(
            activity: Activity,
            message: PushMessage,
            notificationData: PushNotificationData,
            decorView: View
        ) {
            NotificationPopup(activity, message, notificationData).showAtLocation(
                decorView,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                0
            )
        }
    }

    /**
     * All three steps run in the constructor, so the layout, the listener and the timer are in
     * place before showPopupAt calls showAtLocation.
     */
    init {
        bindContent()
        setupClickListener()
        scheduleAutoDismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.base_notification_popup_standard
    }

    private fun setupClickListener() {
        // 800 ms is the minimum gap between two accepted clicks.
        binding.layoutContent.setOnClickListener(ClickListener(800, binding.layoutContent, this))
    }

    private fun bindContent() {
        // With clipping off, the window may extend past the screen bounds, so the banner can sit
        // at the very top edge.
        setClippingEnabled(false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.base_popup_push_top_anim

        binding.ivIcon.loadOssImage(notificationData.icon, true, defaultImage = R.drawable.base_logo_circle)
        binding.tvContent.text = notificationData.content
        binding.tvTitle.text = notificationData.title

        // Visibility follows the text actually set, so a null or empty title or content hides its
        // view.
        binding.tvTitle.visibleOrGone { binding.tvTitle.length() > 0 }
        binding.tvContent.visibleOrGone { binding.tvContent.length() > 0 }
    }

    private fun scheduleAutoDismiss() {
        val popup = this
        // The 3000 ms are counted from construction, not from showing, and the posted dismiss
        // still runs if a click has already dismissed the popup.
        binding.root.postDelayed({
            popup.dismiss()
        }, 3000)
    }

    class ClickListener(
        private val interval: Long,
        private val targetView: View,
        private val popup: NotificationPopup
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click is accepted once elapsedRealtime() is above 800.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - lastClickTime
            // Example: a click at 10000 ms is accepted; one at 10500 ms has elapsed 500, not above
            // 800, and is ignored; one at 10900 ms has elapsed 900 and is accepted.
            val shouldAllowClick = elapsedTime > interval
            val canClick = this is Checkable
            if (shouldAllowClick || canClick) {
                // The time is recorded before the url check, so a click without a url still starts
                // a new 800 ms window.
                lastClickTime = currentClickTime
                val url = popup.notificationData.url
                // Without a url nothing is tracked and the popup stays open until the timer closes
                // it.
                if (url.isNullOrEmpty()) {
                    return
                }

                EventTracker.trackPushClick(
                    popup.message.messageId,
                    popup.message.type?.toString(),
                    popup.message.messageTypeNumber
                )
                NavigationHelper.jumpByUrl(popup.contentView.context, url)
                popup.dismiss()
            }
        }
    }
}
