/*
 * Shows the room's blackboard as either an image thumbnail or a text block, and hides itself when
 * there is nothing to show. After attachFragmentHost, LiveData from the blackboard handler drives
 * updateContent, the room theme drives applyTheme, and role changes drive updateAdminButtons.
 * Tapping the image opens a full preview, the close icon asks for confirmation before closing the
 * blackboard, and the edit icon opens the settings dialog. The room context and the handler are
 * resolved through roomHost on every access, so before attach and after onStop these lookups yield
 * null.
 */
package com.lannonex.live.ui.room.audio.blackboard

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogFragment
import live.databinding.AudioBlackboardBinding
import live.room.statistical.RoomStatisticsReporter

class AudioRoomBlackboardWidget : FrameLayout, RoomChildComponent {
    /**
     * Set only by attachFragmentHost and cleared by onStop; every other lookup in the widget goes
     * through it.
     */
    private var roomHost: RoomFragmentHost? = null

    private val roomContext get() = roomHost?.roomContext
    /**
     * Fetched from the room context on each access, using the class's simple name as the key, so
     * it is null whenever there is no host or no handler is registered under that key.
     */
    private val blackboardHandler: BlackboardHandler? get() = roomContext?.getHandler(BlackboardHandler::class.java.simpleName) as BlackboardHandler?

    private val binding: AudioBlackboardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_blackboard, this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        // Passing null takes the final branch of updateContent, so the widget stays GONE until the
        // first blackboard value arrives.
        updateContent(null)
        binding.ivImage.onClick {
            // 点击图片, 进入大图预览
            trackClick(14)
            val blackboardBean = blackboardHandler?.blackboardData?.value
            // The preview prefers the full-size image and falls back to the thumbnail. If both are
            // null or empty, the tap only records its statistics event and navigates nowhere.
            val imageUrl = blackboardBean?.imageInfo?.originalImageUrl ?: blackboardBean?.imageInfo?.abbreviatedImageUrl
            if (!imageUrl.isNullOrEmpty()) {
                val imageList = mutableListOf(ImageBean(imageUrl))
                navigateWithArgs(
                    "/other/activity/media/preview",
                    "/key/media/list" to imageList,
                )
            }
        }
        binding.icClose.onClick {
            // 关闭黑板
            trackClick(11)
            // With no host or activity, no dialog appears. The close request is sent only from the
            // confirm callback, and each of the two buttons reports its own action code.
            roomHost?.activity?.showDialog(
                messageResId = R.string.live_blackboard_close_tips,
                positiveButtonResId = R.string.live_vote_close_confirm,
                positiveCallback = {
                    trackClick(12)
                    it.dismiss()
                    blackboardHandler?.closeBlackboard()
                },
                negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                negativeCallback = {
                    trackClick(13)
                    it.dismiss()
                }
            )
        }
        binding.icEdit.onClick {
            // 打开编辑, 即弹出黑板设置弹框
            val blackboardBean = blackboardHandler?.blackboardData?.value
            // Passes the current blackboard value, which may be null, into the settings dialog.
            roomHost.showDialogFragment(BlackboardSettingDialogFragment.newInstance(blackboardBean, 2))
        }
    }

    override fun attachFragmentHost(fragmentHost: RoomFragmentHost) {
        roomHost = fragmentHost

        val roomDataService = roomContext?.getRoomDataService()
        // The handler is looked up once at this point, so updateContent follows only the handler
        // that exists when the host attaches.
        blackboardHandler?.blackboardData?.observe(fragmentHost.lifecycleOwner) { updateContent(it) }
        roomDataService?.theme?.observe(fragmentHost.lifecycleOwner) { applyTheme(it) }
        // The emitted role is ignored, and updateAdminButtons reads the role again from the data
        // service.
        roomDataService?.roleType?.observe(fragmentHost.lifecycleOwner) { updateAdminButtons() }
    }

    override fun onStop() {
        roomHost = null
    }

    // 更新黑板内容
    private fun updateContent(data: BlackboardBean?) {
        // The type strings must match exactly. Any other type, or null data, goes to the final
        // branch and hides the whole widget.
        if (data?.type == "IMAGE") {
            // Unlike the preview tap, this prefers the abbreviated image, since it only fills a
            // small thumbnail.
            binding.ivImage.loadOssImage(
                source = data.imageInfo?.abbreviatedImageUrl ?: data.imageInfo?.originalImageUrl,
                width = GlideImageHelper.getSmallSize(),
                quality = 80,
            )
            binding.ivImage.visibility = View.VISIBLE
            binding.tvText.visibility = View.GONE
            visibility = View.VISIBLE
        } else if (data?.type == "TEXT") {
            binding.tvText.text = data.content ?: ""
            binding.tvText.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    // 切换主题
    private fun applyTheme(theme: RoomTheme) {
        // Only DARK gets the dark styling; every other theme value gets the light resources.
        if (theme == RoomTheme.DARK) {
            binding.layoutRoot.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a30_000000_8dp)
            binding.tvText.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_90))
            binding.tvText.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a10_ffffff_6dp)
            binding.icEdit.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_60))
            binding.icClose.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_60))
            binding.icEdit.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a10_ffffff_10dp)
            binding.icClose.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a10_ffffff_10dp)
        } else {
            binding.layoutRoot.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a60_ffffff_8dp)
            binding.tvText.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_90))
            binding.tvText.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a5_000000_6dp)
            binding.icEdit.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_40))
            binding.icClose.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_40))
            binding.icEdit.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a5_000000_10dp)
            binding.icClose.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_a5_000000_10dp)
        }
    }

    private fun updateAdminButtons() {
        // When the data service can't be reached, the two buttons keep whatever visibility they
        // already had.
        roomContext?.getRoomDataService()?.let {
            if (it.getRoleTypeOrDefault().haveAdminPermissions()) {
                binding.icEdit.visibility = View.VISIBLE
                binding.icClose.visibility = View.VISIBLE
            } else {
                binding.icEdit.visibility = View.GONE
                binding.icClose.visibility = View.GONE
            }
        }
    }

    private fun trackClick(action: Int) {
        // Action codes in use are 14 for an image tap, 11 for a close tap, 12 for a confirmed
        // close and 13 for a cancelled close.
        RoomStatisticsReporter.reportEventWithParams("room_small_blackboard_click", hashMapOf(
            "roles" to RoomStatisticsReporter.currentRoleCode(),
            "enter_source" to 2,
            "action" to action,
        ))
    }

}

// 防止快速重复点击, 可勾选的监听不受间隔限制
private inline fun <T : View> T.onClick(interval: Long = 800L, crossinline action: (T) -> Unit) {
    val target = this
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so the throttling of one view never affects
        // another.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // A click goes through only when more than interval milliseconds have passed since the
            // last accepted click. With the default of 800 and lastClickTime starting at 0, a
            // click at 1000 passes, one at 1500 is dropped (a gap of 500), and one at 1900 passes
            // (a gap of 900).
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                // Only accepted clicks move the timestamp, so a burst of dropped taps never pushes
                // the next allowed click further away.
                lastClickTime = now
                action(target)
            }
        }
    })
}
