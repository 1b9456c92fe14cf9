/*
 * A title bar view for an audio room that shows the room name, an online count, a follow button
 * and a short row of top online users, and opens dialogs when those parts are tapped. Nothing is
 * tied to room data until attachFragmentHost receives a host. From then on, LiveData observers
 * bound to the host's lifecycle owner push changes into the bound views. Every data read goes
 * through roomView, so once onStop clears it, the getters return null and the click handlers do
 * nothing.
 */
package com.lannonex.live.ui.room.audio.titlebar

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment
import com.lannonex.live.ui.room.base.debug.RoomDebugDialog
import com.lannonex.live.ui.room.base.details.RoomDetailsDialog
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import live.databinding.LiveRoomAudioTitlebarBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

class AudioRoomTitleBarWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RoomChildComponent {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding = DataBindingUtil.inflate<LiveRoomAudioTitlebarBinding>(
        LayoutInflater.from(getContext()), R.layout.live_room_audio_widget_titlebar, this, true
    )

    /**
     * Set by attachFragmentHost and cleared by onStop; roomContext and dataService are derived
     * from it on each read.
     */
    var roomView: RoomFragmentHost? = null

    /**
     * Recomputed on every access rather than cached, so it always follows the current roomView and
     * is null while no host is attached.
     */
    private val dataService : RoomDataService?
        get() = roomContext?.getRoomDataService()
    val roomContext : RoomContext?
        get() = roomView?.roomContext
    private val rankAdapter = OnlineUserAdapter()

    init {
        binding.onlineList.adapter = rankAdapter
        initEvents()
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        binding.lifecycleOwner = view.lifecycleOwner
        // This must be assigned before the observers below, because dataService resolves through
        // roomView and would otherwise still be null, so no observer would be registered.
        roomView = view
        // These three observers ignore the value they are given and reread the current value from
        // dataService.
        dataService?.let {
            it.roomName.observe(view.lifecycleOwner, ::onTitleChanged)
            it.audienceNum.observe(view.lifecycleOwner, ::onOnlineCountChanged)
            it.followRoom.observe(view.lifecycleOwner, ::onRankVisibilityChanged)
        }
        // Each value emitted by followRoomLiveData shows the follow-success toast, whatever its
        // content; reportError is passed as the second handler.
        roomView?.roomViewModel?.followRoomLiveData?.observe(view.lifecycleOwner, {
            showToast(R.string.live_room_follow_success)
        }, ::reportError)
        dataService?.theme?.observe(view.lifecycleOwner, ::onThemeChanged)
        dataService?.rankUsers?.observe(view.lifecycleOwner, ::onOnlineUsersChanged)
    }

    private fun onTitleChanged(title: String?) { refreshTitle() }
    private fun onOnlineCountChanged(count: Long?) { updateOnlineCount() }
    private fun onRankVisibilityChanged(rank: Boolean?) { updateRankVisibility() }
    private fun onThemeChanged(theme: RoomTheme?) { applyTheme(theme) }
    private fun onOnlineUsersChanged(list: List<RoomRankUserBean>?) {
        rankAdapter.setTopUsers(list)
    }

    /**
     * This only drops the host reference; the observers registered in attachFragmentHost stay
     * bound to the host's lifecycle owner.
     */
    override fun onStop() {
        roomView = null
    }

    private fun initEvents() {
        binding.backIcon.setThrottledClick {
            roomContext?.roomController?.minimizeRoom()
        }
        // The debug dialog is reached only through a long click on the back icon, and only in a
        // dev environment.
        binding.backIcon.setOnLongClickListener(::onDebugLongClick)
        binding.titleText.setThrottledClick {
            RoomStatisticsReporter.reportEvent("room_info_click")
            roomView?.showDialogFragment(RoomDetailsDialog())
        }
        binding.collectText.setThrottledClick {
            RoomStatisticsReporter.reportFollowClick(1)
            roomView?.roomViewModel?.followRoom(true)
        }
        // A position whose item is null is ignored; otherwise the user details dialog opens for
        // that item's userId.
        rankAdapter.setItemClickListener { adapter, _, position ->
            val userBean = adapter.getItem(position) ?: return@setItemClickListener
            roomView?.showDialogFragment(
                RoomUserDetailsDialog.FACTORY.create(userBean.userId, 4)
            )
        }
        binding.onlineText.setThrottledClick {
            RoomStatisticsReporter.reportEvent("room_online_click")
            RoomStatisticsReporter.reportOnlineRankClick(4)
            roomView?.showDialogFragment(RoomOnlineRankDialogFragment())
        }
    }

    private fun refreshTitle() {
        // A missing room name is shown as an empty title.
        binding.titleText.text = dataService?.roomName?.value ?: ""
    }

    private fun applyTheme(theme: RoomTheme?) {
        // Any theme other than DARK, including null, takes the second color.
        val themeColor = if (theme == RoomTheme.DARK) {
            context.getColor(com.lannonex.base.R.color.base_color_ffffff_90)
        } else {
            context.getColor(com.lannonex.base.R.color.base_color_000000_90)
        }
        binding.backIcon.setTextColor(themeColor)
        binding.titleText.setTextColor(themeColor)
    }

    private fun updateOnlineCount() {
        // With no data, the count is shown as "0".
        val onlineCount = dataService?.audienceNum?.value ?: 0L
        binding.onlineText.text = onlineCount.toString()
    }

    private fun updateRankVisibility() {
        val isFollow = dataService?.followRoom?.value ?: false
        // Once the room is followed, the follow text is hidden; a value of false or null keeps it
        // visible.
        binding.collectText.visibility = if (isFollow) View.GONE else View.VISIBLE
    }

    private fun onDebugLongClick(@Suppress("UNUSED_PARAMETER") view: View): Boolean {
        if (ProjectHelper.isDevEnvironment()) {
            roomView?.showDialogFragment(RoomDebugDialog())
        }
        // Returning false leaves the long click unconsumed, even when the debug dialog is shown.
        return false
    }

}
