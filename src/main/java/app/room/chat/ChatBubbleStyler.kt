/*
 * Chooses a chat view's background: either a themed default drawable or a nine-patch downloaded
 * from the sender's decoration data. State lives in two tags on the view: the bubble URL currently
 * being loaded or shown, and a flag saying whether the downloaded drawable is displayed.
 * loadBubble picks the URL for the theme, shows the default background at once, then starts an
 * asynchronous load. Its callbacks drop results whose URL no longer matches the view's tag.
 * Subclasses can react through onBubbleApplied, onBubbleLoadFailed and showBubbleDrawable.
 */
package app.room.chat

import android.graphics.drawable.NinePatchDrawable
import android.view.View
import androidx.annotation.CallSuper
import com.lannonex.base.data.model.user.decoration.UserDecorationBean
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import logging.Loggable

open class ChatBubbleStyler(val patchLoader: NinePatchLoader) : Loggable {

    @CallSuper
    open fun applyBubbleBackground(target: View, theme: RoomTheme?) {
        // Clearing the flag here means a later refreshDefaultBubble will repaint this view when
        // the theme changes.
        setCustomDisplay(target, false)
        // A null theme is treated as light.
        val displayModeDark = theme == RoomTheme.DARK
        val bg =
            if (displayModeDark) R.drawable.live_room_message_item_chat_bubble_bg_dark else R.drawable.live_room_message_item_chat_bubble_bg_light
        target.setBackgroundResource(bg)
    }

    fun refreshBubble(target: View, theme: RoomTheme?) {
        refreshDefaultBubble(target, theme)
    }

    // 未显示自定义气泡时恢复默认气泡样式
    open fun refreshDefaultBubble(target: View, theme: RoomTheme?) {
        // While a downloaded bubble is shown, a theme refresh leaves it alone instead of replacing
        // it with the default drawable.
        if (!isCustomDisplay(target)) {
            applyBubbleBackground(target, theme)
        }
    }

    fun getBubbleUrl(target: View): String? {
        return target.getTag(R.id.live_room_message_chat_bubble_url) as? String
    }

    fun setBubbleUrl(target: View, url: String?) {
        target.setTag(R.id.live_room_message_chat_bubble_url, url)
    }

    fun isCustomDisplay(target: View): Boolean {
        // A missing tag, or a tag of another type, reads as false.
        return (target.getTag(R.id.live_room_message_chat_bubble_display_custom) as? Boolean) == true
    }

    fun setCustomDisplay(target: View, state: Boolean) {
        target.setTag(R.id.live_room_message_chat_bubble_display_custom, state)
    }

    fun resolveBubbleDownloadUrl(info: UserDecorationBean?, theme: RoomTheme?): String? {
        return if (theme == RoomTheme.DARK) {
            // Falls back to the generic URL when the themed one is null; a null info gives null
            // and leads to the default bubble.
            info?.darkDownloadUrl ?: info?.downloadUrl
        } else {
            info?.lightDownloadUrl ?: info?.downloadUrl
        }
    }

    fun loadBubble(
        bubbleInfo: UserDecorationBean?,
        target: View,
        theme: RoomTheme?,
    ) {
        val bubbleUrl = resolveBubbleDownloadUrl(bubbleInfo, theme)
        if (bubbleUrl.isNullOrEmpty()) {
            // 清除气泡，使用默认气泡样式
            setBubbleUrl(target, null)
            applyBubbleBackground(target, theme)
            return
        }

        // The same URL is already bound, so no new request is made. If its drawable is showing,
        // only the hook runs again; otherwise the load is still pending and the default background
        // stays.
        if (bubbleUrl == getBubbleUrl(target)) {
            if (isCustomDisplay(target)) {
                onBubbleApplied(target, theme)
            } else {
                applyBubbleBackground(target, theme)
            }
            return
        }

        // The tag is written before the request so the callbacks below can tell whether the view
        // has since been rebound.
        setBubbleUrl(target, bubbleUrl)
        applyBubbleBackground(target, theme)

        patchLoader.loadNinePatch(bubbleUrl, 480, object : CallbackHolder<NinePatchDrawable> {
            override fun onSuccess(result: NinePatchDrawable) {
                // If the view was recycled to another URL or cleared meanwhile, the stale result
                // is ignored.
                if (getBubbleUrl(target) != bubbleUrl) return
                showBubbleDrawable(target, result, theme)
            }

            override fun onFailure(throwable: Throwable) {
                if (getBubbleUrl(target) != bubbleUrl) return
                onBubbleLoadFailed(target, throwable)
            }
        })
    }

    open fun onBubbleLoadFailed(target: View, throwable: Throwable) {
        // Clearing the URL makes the next loadBubble with the same URL request it again instead of
        // taking the same-URL branch.
        setBubbleUrl(target, null)
    }

    open fun showBubbleDrawable(target: View, drawable: NinePatchDrawable, theme: RoomTheme?) {
        setCustomDisplay(target, true)
        target.background = drawable
        onBubbleApplied(target, theme)
    }

    open fun onBubbleApplied(target: View, theme: RoomTheme?) {
        // 子类可在气泡应用后做额外处理
    }
}
