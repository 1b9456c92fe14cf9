/*
 * Shows a giveaway badge in an audio room and keeps it in step with the room's giveaway handler.
 * Once attached to a fragment host, it observes theme, giveaway status, giveaway details, gift
 * data and the user's broadcast state through the host's lifecycle owner, updating background,
 * visibility, icon, label and vertical anchor. The first giveaway it sees may open a guide dialog,
 * which a persisted key limits to once per giveaway and user. onStop drops the host, after which
 * handler lookups return null.
 */
package com.lannonex.live.ui.room.audio.giveaway

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.giveaway.GiveawayGiftBean
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.giveaway.GiveawayGuideDialogFragment
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.getWindowLocationY
import com.lannonex.utils.ktx.visibleOrGone
import com.lannonex.utils.store.MMKVStore
import live.databinding.LiveRoomAudioWidgetGiveawayBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AudioRoomGiveawayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RoomChildComponent {

    /**
     * Inflated with attach set to true, so the layout becomes this frame's child at construction.
     */
    val binding: LiveRoomAudioWidgetGiveawayBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_room_audio_widget_giveaway, this, true)

    var attachedView: RoomFragmentHost? = null
    /**
     * Set before the image load starts, so one widget instance tries the guide at most once, even
     * if the load fails or the guide was already seen.
     */
    var guideShown = false

    /**
     * Looked up from the room context on every access, so it is null before attachFragmentHost and
     * after onStop.
     */
    private val giveawayHandler: GiveawayHandler?
        get() = getRoomContext()?.let {
            it.getHandler(GiveawayHandler::class.java.simpleName) as GiveawayHandler?
        }

    private fun getRoomContext() = attachedView?.roomContext

    override fun attachFragmentHost(fragmentHost: RoomFragmentHost) {
        attachedView = fragmentHost

        // If the host has no room context yet, none of these observers are registered.
        getRoomContext()?.getRoomDataService()?.theme?.observe(fragmentHost.lifecycleOwner) {
            applyTheme(it)
        }

        // 为 CLOSE 时隐藏
        giveawayHandler?.statusLiveData?.observe(fragmentHost.lifecycleOwner) {
            // Any status other than the CLOSE string shows the widget.
            isVisible = !it.equals("CLOSE")
        }
        // 活动详情变化
        giveawayHandler?.giveawayLiveData?.observe(fragmentHost.lifecycleOwner) {
            if (it == null) return@observe
            // A non-null giveaway shows the widget even if the status had hidden it.
            if (visibility != View.VISIBLE) {
                visibility = VISIBLE
            }

            binding.icon.loadOssImage(
                it.iconUrl,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_room
            )

            showGuideDialog(it)

            // Called without a gift, so the label falls back to the current giveaway's doing
            // entry.
            updateGiftText()
        }
        // 礼物数据变化
        giveawayHandler?.giftLiveData?.observe(fragmentHost.lifecycleOwner) {
            updateGiftText(it)
        }
        // 用户是否有麦位变化
        getRoomContext()?.getRoomDataService()?.inBroadcast?.observe(fragmentHost.lifecycleOwner) {
            // A null broadcast value counts as off mic.
            updatePosition(it == true)
        }
    }

    fun applyTheme(theme: RoomTheme) {
        if (theme == RoomTheme.DARK) {
            binding.bg.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_right_a30_000000_12dp)
        } else {
            binding.bg.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_right_a60_ffffff_12dp)
        }
    }

    fun updatePosition(mic: Boolean) {
        // Outside a ConstraintLayout the position is left unchanged.
        val parentLayout = parent as? ConstraintLayout ?: return

        val constraintSet = ConstraintSet()
        // Cloning keeps every sibling's constraints, since applyTo rewrites constraints for the
        // whole parent.
        constraintSet.clone(parentLayout)

        if (mic) {
            // If the named child is missing or not a View, this returns before applying and keeps
            // the old anchor.
            val topView = attachedView?.getRoomChild("MIC_SEAT") as? View ?: return
            constraintSet.connect(id, ConstraintSet.TOP, topView.id, ConstraintSet.TOP)
        } else {
            val topView = attachedView?.getRoomChild("MESSAGE_LIST") as? View ?: return
            constraintSet.connect(id, ConstraintSet.TOP, topView.id, ConstraintSet.TOP)
        }

        constraintSet.applyTo(parentLayout)
    }

    override fun onStop() {
        attachedView = null
    }

    fun updateGiftText(gift: GiveawayGiftBean? = null) {
        // Reads the handler's current giveaway, not the LiveData value that triggered the call.
        giveawayHandler?.giveaway?.let {
            if (gift == null) {
                binding.text.text = it.getDoing()?.time
            } else {
                binding.text.text = gift.time
            }

            // The available text overwrites the time set just above, so an available giveaway
            // never shows a time.
            if (it.isAvailable()) {
                binding.text.text = it.getString3(R.string.live_giveaway_available)
            }

            // A completed giveaway swaps the label for the completed view, whatever text was set
            // above.
            if (it.isCompleted()) {
                binding.text.isVisible = false
                binding.completed.isVisible = true
            } else {
                binding.text.isVisible = true
                binding.completed.isVisible = false
            }
        }
    }

    fun showGuideDialog(e: GiveawayBean) {
        if (guideShown) {
            return
        }

        guideShown = true

        // The key concatenates the giveaway id and the user id, so the seen flag is kept per
        // giveaway and per user.
        val key = e.id + UserHelper.userId

        // The guide is tried only when a first localized image text exists and the key is not yet
        // stored.
        if (e.imageUrlI18n?.firstText != null && !MMKVStore.get(key, false)) {
            GlideImageHelper.loadBitmap(context, e.imageUrlI18n?.firstText, target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // If the widget was stopped before the bitmap arrived, nothing is shown and
                    // the key stays unset, so a later instance can show the guide again.
                    val host = attachedView ?: return
                    host.showDialogFragment(
                        GiveawayGuideDialogFragment.FACTORY.create(
                            e,
                            this@AudioRoomGiveawayWidget.width.toFloat(),
                            this@AudioRoomGiveawayWidget.height.toFloat(),
                            getWindowLocationY()
                        )
                    )

                    // Stored only after the dialog request, so the guide counts as seen once it
                    // has been handed to the host.
                    MMKVStore.put(key, true)
                }

                // The loaded bitmap is never kept, so there is nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}
