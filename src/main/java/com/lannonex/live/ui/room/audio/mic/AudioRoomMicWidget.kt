/*
 * Shows the audio room's mic seats in a horizontal list under a broadcast title bar, and routes
 * seat taps to user detail dialogs, a seat operation dialog or a request to go on mic. The widget
 * does little until attachFragmentHost supplies the host. From then on the host's room context
 * feeds it through LiveData observers for seats, mic permissions, theme, role, broadcast title and
 * the magic state, and through RTC volume and RTM signalling callbacks it registers on itself.
 * Seat lists pass through requestRemarkAliases, which fills in remark aliases off the main thread
 * before the adapter receives the list. onStop unregisters the callbacks and drops the host, and
 * onDestroy clears the adapter.
 */
package com.lannonex.live.ui.room.audio.mic

import android.Manifest
import com.lannonex.utils.ktx.dp
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.model.signalling.core.EmojiSignalling
import com.lannonex.live.data.model.signalling.core.ExpressionGameSignalling
import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.location.LocationRequestDialogFragment
import com.lannonex.live.ui.messageboard.MessageBoardRoomSettingDialogFragment
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.live.ui.room.audio.core.service.AudioRoomDataService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMicSeatService
import com.lannonex.live.ui.room.audio.message_board.MessageBoardHandler
import com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatOperateDialogFragment
import com.lannonex.live.ui.room.audio.programme.ProgrammeHandler
import com.lannonex.live.ui.room.base.core.RoomViewModel
import com.lannonex.live.ui.room.base.core.service.rtc.RoomRtcService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.findLifecycle
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.IconFontView
import com.lannonex.utils.ScreenUtils
import error.report.reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recycler.setup
import app.rtm.RtmEventListener
import live.room.statistical.RoomStatisticsReporter
import com.lannonex.base.R as BaseR

/**
 * Acts as a room child component, an RTC listener for volume updates, an RTM listener for
 * signalling, and an activity lifecycle observer, so one instance is registered in three places in
 * attachFragmentHost.
 */
class AudioRoomMicWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RoomChildComponent,
    RoomRtcService.RoomRtcListener, RtmEventListener, DefaultLifecycleObserver {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_room_audio_mic_seat_widget, this, true)
        // Runs right after inflation, so every lateinit view and the adapter exist before any host
        // is attached.
        initView()
    }

    /**
     * Computed on each access from the current host, so it is null before attachFragmentHost and
     * after onStop.
     */
    val dataService: AudioRoomDataService?
        get() = roomContext?.getRoomDataService() as? AudioRoomDataService

    private val roomContext: AudioRoomContext?
        get() = host?.roomContext as? AudioRoomContext

    private val rtcService: RoomRtcService?
        get() = host?.roomContext?.getRoomRtcService()

    /**
     * Set in attachFragmentHost and cleared in onStop; every room lookup in this class goes
     * through it.
     */
    private var host: RoomFragmentHost? = null

    private lateinit var titleView: TextView
    private lateinit var editTextView: TextView
    private lateinit var editIcon: IconFontView
    private lateinit var labelImage: ImageView
    private lateinit var micRecycler: RecyclerView
    /**
     * Created in initView during construction, so it can be used safely in observers and callbacks
     * without a null check.
     */
    private lateinit var micAdapter: AudioRoomMicAdapter

    override fun attachFragmentHost(view: RoomFragmentHost) {
        // Registering on the activity lifecycle is what lets onStop and onDestroy run; onStop
        // removes this observer again.
        view.activity?.findLifecycle()?.addObserver(this)
        host = view
        rtcService?.add(this)
        val type = roomContext?.roomType ?: RoomType.MESSAGE_ROOM
        // Fills the title bar once with no title before any observer fires, falling back to the
        // message room layout when no room type is known.
        updateTitleLayout(type, null)
        // 上管理麦成功后，满足条件时弹出定位请求
        viewModel?.upDownMicLiveData?.observe(view.lifecycleOwner, {
            // Reacts only when the current user goes up on an admin seat, and only if the room
            // details allow the recommendation.
            if (it.isUp && it.micType == RoomMicType.ADMIN) {
                val details = dataService?.roomDetails
                if (details?.recommendCanShow == true) {
                    host?.fragmentManager?.let { fragmentManager ->
                        LocationRequestDialogFragment.showIfNotShown(fragmentManager)
                    }
                }
            }
        }) {
            reportError(it)
        }
        // 直播间横幅显示
        dataService?.inBroadcast?.observe(view.lifecycleOwner) { isBroadcast ->
            visibility = if (isBroadcast == true) VISIBLE else GONE
            logI("Broadcast state: $isBroadcast", logTag, true); }
        //监听房间角色，根据角色判断直播横幅可编辑范围
        dataService?.roleType?.observe(view.lifecycleOwner) {
            // A role change can switch between the editable and read-only title layouts, so the
            // title is redrawn with the latest theme that the room's handler already holds.
            when (roomContext?.roomType) {
                RoomType.MESSAGE_ROOM -> {
                    updateTitleLayout(
                        RoomType.MESSAGE_ROOM, messageBoardHandler?.broadcastContent?.value?.programTheme
                    )
                }

                RoomType.PROGRAM_ROOM -> {
                    updateTitleLayout(
                        RoomType.PROGRAM_ROOM, programmeHandler?.currentProgrammeLiveData?.value?.programTheme
                    )
                }

                else -> {}
            }
        }
        // 直播间横幅改变监听
        when (roomContext?.roomType) {
            RoomType.MESSAGE_ROOM -> {
                logI("MESSAGE_ROOM BroadcastContent observe", logTag, true)
                // Exactly one title source is observed, chosen once from the room type at attach
                // time; other room types keep the empty title from the earlier call.
                messageBoardHandler?.broadcastContent?.observe(view.lifecycleOwner) {
                    updateTitleLayout(RoomType.MESSAGE_ROOM, it?.programTheme)
                }
            }

            RoomType.PROGRAM_ROOM -> {
                logI("PROGRAM_ROOM BroadcastContent observe", logTag, true)
                programmeHandler?.currentProgrammeLiveData?.observe(view.lifecycleOwner) {
                    updateTitleLayout(RoomType.PROGRAM_ROOM, it.programTheme)
                }
            }

            else -> {}
        }
        // 状态改变时调整麦位行高
        dataService?.magicEnabled?.observe(view.lifecycleOwner) {
            // Switches the row height and the gift count display together whenever the magic state
            // changes.
            updateMicRowHeight(it)
        }
        //麦位数据变化监听
        roomContext?.getRoomMicSeatService()?.getMicSeatsLiveData()?.observe(view.lifecycleOwner) {
            loadMicList(it)
        }
        //麦克风权限监听，禁麦进行相关UI变化
        roomContext?.getRoomMicSeatService()?.getTakeMicPermissionsLiveData()?.observe(view.lifecycleOwner) {
            // Any value other than FREE counts as locked. For example, a partly restricted room
            // passes true to the adapter, and only FREE passes false.
            var grant = false
            if (it != RoomPermissions.FREE) {//部分禁麦了
                grant = true
            }
            micAdapter.onMicLockStateChanged(grant)
        }
        //房间主题颜色改变监听
        dataService?.theme?.observe(view.lifecycleOwner) {
            applyTheme(it)
        }
        //表情游戏监听
        view.roomContext?.getRoomMessageService()?.sendHandler?.emojiResult?.observe(view.lifecycleOwner, {
            // Only results that the local send handler produces reach here, so the current user's
            // own expression plays locally; onMessageReceived2 skips echoes of it.
            if (it != null) {
                micAdapter.onExpressionGamePlay(UserHelper.userId, it)
            }
        }, {})
        // Sets the initial gift count flag from the current magic value, because the observer
        // above only updates it on emissions.
        micAdapter.showGiftCount = dataService?.magicEnabled?.value == true
        // Registered last; onStop removes it through the host, which is why this must happen
        // before the host is cleared.
        view.roomContext?.getRoomRtmService()?.add(this)
    }

    /**
     * Returns true for any role other than SUPER_ADMIN or ANCHOR, and also when the data service
     * is missing, because a null role is not in the array.
     */
    fun isNotAdminRole() = dataService?.getRoleTypeOrDefault() !in arrayOf(
        RoomRoleType.SUPER_ADMIN, RoomRoleType.ANCHOR
    )

    private fun updateTitleLayout(type: RoomType, title: String?) {

        val notAdminRole = isNotAdminRole()
        // Treats both a null and an empty theme as no title.
        val isShowTitle = !title.isNullOrEmpty() //是否显示直播室标题

        when (type) {
            // Program rooms never show the edit controls whatever the role; the label and title
            // appear only when a title exists.
            RoomType.PROGRAM_ROOM -> {
                editIcon.isGone = true
                labelImage.isGone = !isShowTitle
                editTextView.isGone = true
                titleView.text = title
                titleView.isVisible = isShowTitle
            }

            else -> {
                titleView.text = title
                if (notAdminRole) {
                    editIcon.isGone = true
                    editTextView.isGone = true
                    labelImage.isGone = !isShowTitle
                    titleView.isVisible = isShowTitle
                } else {
                    // Admins always see the label. They see the edit prompt in place of the title
                    // when none is set: a null title shows the edit icon and text, and "Quiz"
                    // shows only the title.
                    labelImage.isVisible = true
                    editIcon.isVisible = !isShowTitle
                    editTextView.isVisible = !isShowTitle
                    titleView.isVisible = isShowTitle
                }
            }
        }

    }

    override fun onStop() {
        // Reverses the registrations made in attachFragmentHost. The host must still be set here,
        // since the RTM service is reached through it.
        host?.activity?.findLifecycle()?.removeObserver(this)
        rtcService?.remove(this)
        host?.roomContext?.getRoomRtmService()?.remove(this)
        // Once this runs, every host-derived property returns null, so later clicks and callbacks
        // become no-ops until the widget is attached again.
        host = null
    }

    private fun updateMicRowHeight(mEnabled: Boolean) {
        // Height is in dp: 122 when the magic state is on, 108 when it is off. The adapter is told
        // the same flag so the gift counts match the taller row.
        micRecycler.layoutParams.height = (if (mEnabled) 122 else 108).dp
        micAdapter.onGiftCountStateChange(mEnabled)
    }

    private fun loadMicList(list: List<MicSeatInfo>?) {
        val micSeatService = roomContext?.getRoomMicSeatService() as? AudioRoomMicSeatService
        // Falls back to the ONE_PLUS_N layout when the service or its mode value is missing.
        val type = micSeatService?.micModelType?.value ?: "ONE_PLUS_N"
        // The adapter receives the same list object that requestRemarkAliases filled with aliases,
        // or nothing at all when that request is cancelled by a newer list.
        requestRemarkAliases(list) {
            // Re-applies the magic state once the adapter holds the new list, so row height and
            // gift count follow it.
            micAdapter.loadData(list, type) { updateMicRowHeight(dataService?.magicEnabled?.value ?: false) }
        }
    }

    private fun applyTheme(theme: RoomTheme) {
        // Compares enum names, so any theme other than LIGHT gets the dark styling.
        val isLight = theme.name == RoomTheme.LIGHT.name

        val backgroundRes = if (isLight) {
            BaseR.drawable.base_shape_a70_ffffff_16dp
        } else {
            BaseR.drawable.base_shape_4d000000_16dp
        }
        setBackgroundResource(backgroundRes)

        val textColorRes = if (isLight) {
            BaseR.color.base_color_E5000000
        } else {
            BaseR.color.base_color_E5FFFFFF
        }
        titleView.setTextColor(ContextCompat.getColor(context, textColorRes))

        val editColorRes = if (isLight) {
            BaseR.color.base_color_66000000
        } else {
            BaseR.color.base_color_ffffff_60
        }
        editTextView.setTextColor(ContextCompat.getColor(context, editColorRes))

        editIcon.setTextColor(
            ContextCompat.getColor(
                context, if (isLight) {
                    BaseR.color.base_color_4D000000
                } else BaseR.color.base_color_ffffff_60
            )
        )

        // The adapter draws its seat items from this flag, so the list follows the same theme as
        // the container.
        micAdapter.lightMode = isLight
    }

    private fun onHostSeatClick(item: MicSeatInfo?, index: Int) {
        // A null item counts as an empty seat and takes the empty-seat path with the admin mic
        // type.
        if (item?.isEmptySeat() == false) {
            logI("onClickHostSeat() 麦位有人", logTag, true)
            RoomStatisticsReporter.reportMicClick(false, true)
            showUserDetailDialog(item, index)
        } else {
            logI("onClickHostSeat() 空麦位", logTag, true)
            RoomStatisticsReporter.reportMicClick(true, true)
            handlerEmptySeatClick(item, RoomMicType.ADMIN, index)
        }
    }

    override fun onAudioVolumeIndication2(list: List<AudioVolume?>?, totalVolume: Int) {
        super.onAudioVolumeIndication2(list, totalVolume)
        logD("onAudioVolumeIndication() totalVolume:$totalVolume")
        // Null entries are dropped before the adapter matches volumes to seats.
        micAdapter.onMicVolumeChanged(list?.filterNotNull())
    }

    /**
     * Holds the alias lookup that is still running, so a newer seat list can cancel the older one
     * before its result reaches the adapter.
     */
    private var remarkJob: Job? = null

    private fun requestRemarkAliases(
        seats: List<MicSeatInfo>?, onComplete: (List<MicSeatInfo>?) -> Unit
    ) {
        // Cancels before the empty check, so an empty list also stops a pending lookup from
        // delivering stale seats.
        remarkJob?.cancel()
        if (seats.isNullOrEmpty()) {
            // Empty or null input completes at once on the calling thread with null, which clears
            // the adapter's list.
            onComplete.invoke(null)
            return
        }

        val userRelationRepository = UserRelationRepository.getInstance()
        // If the host or its view model is missing, no job starts and onComplete is never called.
        // The job is tied to the view model's scope, not to this view.
        remarkJob = host?.roomViewModel?.viewModelScope?.launch(Dispatchers.IO) {

            seats.forEach { seat ->
                val userInfo = seat.userInfo
                // Fills the alias only for other users; the current user's seat keeps whatever
                // alias it already had.
                if (userInfo != null && !UserHelper.isCurrentUser(userInfo.userId)) {
                    // Mutates the seat's user info in place on the IO dispatcher, before the list
                    // is handed back.
                    userInfo.alias = userRelationRepository.getUserRemark(userInfo.userId)
                }
            }

            // Switches to the main thread, because onComplete updates the adapter and the row's
            // layout params.
            withContext(Dispatchers.Main) {
                onComplete.invoke(seats)
            }
        }
    }

    private fun showRoomSettingDialog() {
        (host?.activity as? AppCompatActivity)?.supportFragmentManager?.let {
            // Uses the activity's fragment manager rather than the host's, and does nothing if the
            // activity is not an AppCompatActivity.
            MessageBoardRoomSettingDialogFragment().showSafely(it)
        }
    }

    private val messageBoardHandler: MessageBoardHandler?
        get() = host?.roomContext?.getHandler(MessageBoardHandler::class.java.simpleName) as MessageBoardHandler?

    private val programmeHandler: ProgrammeHandler?
        get() = host?.roomContext?.getHandler(ProgrammeHandler::class.java.simpleName) as ProgrammeHandler?

    private fun showUserDetailDialog(item: MicSeatInfo, adminMicIndex: Int? = null) {
        // Seats without a user id open nothing.
        val targetUserId = item.userInfo?.userId ?: return
        logI("showUserDetailDialog()", logTag, true)
        // When opened from a guest seat, adminMicIndex stays null; host seats pass their index.
        host?.showDialogFragment(
            RoomUserDetailsDialog.FACTORY.create(targetUserId, 1, adminMicIndex)
        )
    }

    /**
     * 点击空麦位（默认空麦位，申请位）
     */
    private fun handlerEmptySeatClick(item: MicSeatInfo?, type: RoomMicType, index: Int) {
        // Reads the property once into a local, so the null check and the role check use the same
        // instance.
        val dataService = dataService
        /*管理员角色*/
        if (dataService != null && !dataService.isAudience()) {
            logI("handlerEmptySeatClick() 管理员角色", logTag, true)
            host?.showDialogFragment(
                AudioRoomMicSeatOperateDialogFragment.newInstance(item, type, index)
            )
        } else {
            if (type == RoomMicType.ADMIN) {
                // On an admin seat, an audience member is blocked only by that seat's own lock.
                if (item?.isLockMic() == true) {
                    showToast(R.string.live_room_mic_seat_locked)
                    return
                }
            } else if (roomContext?.getRoomMicSeatService()?.isMicPermissionRestricted() == true) {//禁麦状态
                showToast(R.string.live_room_mic_seat_locked)
                return
            }
            // Falls back to the widget's own context when the host or its context is missing.
            val permissionContext = host?.context ?: context
            logI("handlerEmptySeatClick() 普通用户直接上麦", logTag, true)
            PermissionUtils.requestPermission(permissionContext, Manifest.permission.RECORD_AUDIO, {
                // Runs only after RECORD_AUDIO is granted. The view model call uses the host
                // looked up at that moment, so it is skipped if the host has since been cleared.
                viewModel?.upDownMic(type, true, index) //申请位/空麦位
            }, {
                showToast(BaseR.string.base_premission_denied_record_audio)
            })
        }
    }

    val viewModel: RoomViewModel?
        get() = host?.roomViewModel

    private fun initView() {
        labelImage = findViewById(R.id.iv_air_label)
        titleView = findViewById(R.id.tv_title)
        editTextView = findViewById(R.id.tv_edit_title)
        editIcon = findViewById(R.id.iv_edit_title)
        micRecycler = findViewById<RecyclerView>(R.id.rv_mic).apply {
            setup()
            // Seats scroll horizontally in a single row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // Passes the screen width minus 16dp on each side to the adapter as its item width.
        val micItemWidth = ScreenUtils.getScreenWidth(context) - 32.dp
        micAdapter = AudioRoomMicAdapter(true, micItemWidth)
        micRecycler.adapter = micAdapter
        micAdapter.setItemClickListener { _, _, position ->
            micAdapter.data.getOrNull(position)?.let { item ->
                when (item.itemType) {
                    // Type 1 entries are host seats; the adapter converts the list position into
                    // the host seat index.
                    1 -> {
                        val index = micAdapter.getHostSeatIndex(position)
                        onHostSeatClick(item.seatInfo, index)
                    }

                    2 -> {
                        // The guest wait entry acts as a request to take a guest seat with no
                        // specific index; other type 2 entries open the occupant's details.
                        if (item.isGuestWait) {
                            handlerEmptySeatClick(null, RoomMicType.USER, -1)
                            RoomStatisticsReporter.reportMicClick(true, false)
                        } else {
                            item.seatInfo?.let {
                                showUserDetailDialog(it)
                            }
                            RoomStatisticsReporter.reportMicClick(false, false)
                        }
                    }
                }
            }
        }
        // 防止重复点击（800ms）
        editIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Handles a tap only when more than 800ms have passed since the last accepted one.
                // For example, taps at 1000 and 1500 open the dialog once, and a third tap at 1900
                // opens it again.
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    showRoomSettingDialog()
                }
            }
        })
        editTextView.setOnClickListener {
            // Routes through the icon's listener, so both views share one debounce timer.
            editIcon.performClick()
        }
        // 防止重复点击（800ms）
        titleView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Unlike the edit icon, a title tap opens settings only for SUPER_ADMIN or
                    // ANCHOR.
                    if (isNotAdminRole().not()) {
                        showRoomSettingDialog()
                    }
                }
            }
        })
    }

    fun isResumed(): Boolean {
        // Returns false when no host is attached, which makes onMessageReceived2 ignore every
        // message after onStop.
        return host?.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
    }

    override fun onMessageReceived2(message: RtmMessage, peerId: String, channelId: String?) {
        super.onMessageReceived2(message, peerId, channelId)
        // Messages that arrive while the screen is below RESUMED are dropped, not queued, so those
        // animations never play.
        if (!isResumed()) return
        if (message !is SignallingMessage) return
        val signallingData = message.signallingData

        when (signallingData) {
            is ExpressionGameSignalling -> {
                // Skips the current user's own messages, since that user's plays are already
                // delivered by the local emojiResult observer.
                if (UserHelper.isCurrentUser(signallingData.userInfo?.userId)) return
                signallingData.interactExpressionInfo?.let {
                    micAdapter.onExpressionGamePlay(signallingData.userInfo?.userId, it)
                }
            }

            is EmojiSignalling -> {
                if (UserHelper.isCurrentUser(signallingData.userInfo?.userId)) return
                // Both signalling kinds feed the same adapter call, keyed by the sender's user id.
                signallingData.animationInfo?.let {
                    micAdapter.onExpressionGamePlay(signallingData.userInfo?.userId, it)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the adapter's resources when the observed activity is destroyed; the observer
        // was removed in onStop, so this runs only if onStop has not happened before.
        micAdapter.onCleared()
    }
}
