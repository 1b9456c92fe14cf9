/*
 * Shows a message-board card in an audio room with a user's avatar, nickname, follow button, board
 * text and edit entry. Nothing is bound until attachFragmentHost receives a host; it then
 * registers on EventBus and observes the room data service (theme, owner details, broadcast state)
 * and the MessageBoardHandler LiveData (user relation, follow result, message text), all tied to
 * the host's lifecycle owner. onStop cancels the follow animation, drops the host and unregisters
 * from EventBus. Three nested click listeners each keep a reference back to the widget and reach
 * the handler and targetUserId through it. targetUserId is the shared state: the binding code
 * writes it, and follow events and avatar clicks read it.
 */
package com.lannonex.live.ui.room.audio.message_board

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.base.R
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.messageboard.MessageBoardEditDialogFragment
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.unwrapActivity
import com.lannonex.widget.IconFontView
import androidx.core.content.ContextCompat
import live.databinding.RoomAudioMessageBoardBinding
import live.room.statistical.RoomStatisticsReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class MessageBoardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RoomChildComponent {

    /**
     * Id of the user shown on the card. attachFragmentHost sets it from the room owner, and
     * bindUserInfo later replaces it. While it is null, avatar clicks do nothing.
     */
    private var targetUserId: String? = null

    private lateinit var binding: RoomAudioMessageBoardBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as parent with attachToRoot true inflates the layout straight into this
        // FrameLayout. Each listener below ignores repeat clicks that come within 800 ms of the
        // last accepted one.
        binding = RoomAudioMessageBoardBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivFollow.setOnClickListener(MessageBoardClickListener(800, binding.ivFollow, this))
        binding.avatarView.setOnClickListener(AvatarClickListener(800, binding.avatarView, context, this))
        binding.clEdit.setOnClickListener(EditClickListener(800, binding.clEdit, context, this))
    }

    /**
     * Host given by attachFragmentHost and cleared in onStop. While it is null, roomContext and
     * messageBoardHandler are null too, so every call made through them is skipped.
     */
    private var roomView: RoomFragmentHost? = null

    val roomContext: RoomContext? get() = roomView?.roomContext

    override val logTag: String get() = super.logTag
    override fun logV(tag: String, msg: String, logInFile: Boolean) {
        super.logV(tag, msg, logInFile)
    }

    override fun logI(tag: String, msg: String, logInFile: Boolean) {
        super.logI(tag, msg, logInFile)
    }

    override fun logD(tag: String, msg: String, logInFile: Boolean) {
        super.logD(tag, msg, logInFile)
    }

    override fun logW(tag: String, msg: String, logInFile: Boolean) {
        super.logW(tag, msg, logInFile)
    }

    override fun logE(msg: String, tag: String, save: Boolean) {
        super.logE(msg, tag, save)
    }

    override fun logE(msg: String, throwable: Throwable?, tag: String, save: Boolean) {
        super.logE(msg, throwable, tag, save)
    }

    /**
     * Overload that takes the throwable first and forwards to the four-argument logE using this
     * component's logTag.
     */
    fun logE(tr: Throwable, msg: String, logInFile: Boolean) {
        logE(msg, tr, logTag, logInFile)
    }

    val messageBoardHandler: MessageBoardHandler?
        get() {
            // Looks up the handler in the room context's registry by its simple class name. The
            // nullable cast throws ClassCastException if that name is registered to an object of
            // another type.
            return roomContext?.getHandler(MessageBoardHandler::class.java.getSimpleName()) as MessageBoardHandler?
        }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        this.roomView = view
        // The check avoids registering twice when attach runs again, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        roomContext?.getRoomDataService()?.theme?.observe(view.lifecycleOwner, this::applyTheme)

        // Fills the card from the room owner's details right away, so it is not blank before the
        // handler's userInfo emits. bindUserInfo overwrites these values later.
        roomContext?.getRoomDataService()?.roomDetails?.roomOwnerInfo?.let { user ->
            targetUserId = user.userId
            binding.avatarView.loadData(user.uAvatar, user.avatarDecorationUrlForList)
            binding.tvNickname.text = user.nickname
        }
        // Null relation values are skipped, so the last bound user stays on screen.
        messageBoardHandler?.userInfo?.observe(view.lifecycleOwner) { it?.let { info -> bindUserInfo(info) } }
        messageBoardHandler?.followResult?.observe(view.lifecycleOwner, this::showFollowAnimation)
        // Hides the animation view whether it ends or is cancelled. The follow icon stays
        // invisible afterwards until a follow event or a new relation changes it. A new listener
        // is added on every attach call.
        binding.animFollow.addAnimatorListener(object : Animator.AnimatorListener {
            public override fun onAnimationStart(it: Animator) {}
            public override fun onAnimationCancel(it: Animator) {
                binding.animFollow.visibility = GONE
            }
            public override fun onAnimationEnd(it: Animator) {
                binding.animFollow.visibility = GONE
            }
            public override fun onAnimationRepeat(it: Animator) {}
        })

        messageBoardHandler?.messageContent?.observe(view.lifecycleOwner, { content ->
            applyMessageText(content)
        })
        // Broadcast state decides whether the whole widget is shown; see updateVisibility.
        roomContext?.getRoomDataService()?.inBroadcast?.observe(view.lifecycleOwner, this::updateVisibility)
    }

    private fun bindUserInfo(ur: UserService.UserRelation) = binding.run {
        val user = ur.uUserInfo
        targetUserId = user?.userId
        avatarView.loadData(user?.uAvatar, user?.uHeadWearDecoration?.getUrlForList())
        tvNickname.text = ur.uRemarkOrNickName

        // INVISIBLE rather than GONE keeps the icon's layout space. The icon is hidden when the
        // viewer already follows the user or is that user.
        ivFollow.visibility = if (ur.isUFollow || UserHelper.isCurrentUser(targetUserId))
            INVISIBLE
        else
            VISIBLE
        val roomRoleType = roomContext?.getRoomDataService()?.getRoleTypeOrDefault()
        val isAnchor = roomRoleType === RoomRoleType.SUPER_ADMIN || roomRoleType === RoomRoleType.ANCHOR
        // Edit is shown to the board's own user or to a SUPER_ADMIN or ANCHOR. For example, an
        // audience member viewing someone else's board gets GONE.
        clEdit.visibility = if (UserHelper.isCurrentUser(targetUserId) || isAnchor)
            VISIBLE
        else
            GONE
        // Makes the run block, and so the function, yield Unit.
        return@run Unit
    }

    private fun showFollowAnimation(isFollow: Boolean?) = binding.run {
        // Runs on every emission of followResult, whatever value it carries.
        ivFollow.visibility = INVISIBLE
        animFollow.visibility = VISIBLE
        animFollow.playAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: UserFollowEvent) {
        // Events about other users, or about the viewer's own card, are ignored. A follow of the
        // shown user hides the icon, and an unfollow shows it again.
        if (event.targetId == targetUserId && !UserHelper.isCurrentUser(targetUserId)) {
            binding.ivFollow.visibility = if (event.isFollow) INVISIBLE else VISIBLE
        }
    }

    /**
     * 留言板跟随直播间显隐
     */
    private fun updateVisibility(isInBroadcast: Boolean?) {
        // Only a MESSAGE_ROOM that is not in broadcast shows the card. For example, inBroadcast
        // null or false gives VISIBLE, true gives GONE, and any other room type is always GONE.
        visibility = if (roomContext?.roomType == RoomType.MESSAGE_ROOM && isInBroadcast != true)
            VISIBLE
        else
            GONE
    }

    private fun applyMessageText(text: String?) = binding.run {
        if (text.isNullOrEmpty()) {
            // Null or empty text shows the hint string. Text made only of spaces is not empty, so
            // it trims to an empty label instead of the hint.
            tvMessageBoard.setText(R.string.base_live_room_message_board_hint)
        } else {
            tvMessageBoard.text = text.trim()
        }
    }

    private fun applyTheme(theme: RoomTheme?) {
        val binding = binding
        val context = context
        // Any theme other than DARK, null included, gets the light styling.
        when (theme) {
            RoomTheme.DARK -> {
                binding.parent.setBackgroundResource(R.drawable.base_shape_4d000000_12dp)
                binding.tvNickname.setTextColor(ContextCompat.getColor(context, R.color.base_color_E5FFFFFF))
                binding.tvMessageBoard.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff_60))
                binding.clEdit.setBackgroundResource(R.drawable.base_shape_0d000000_12dp_left_top_bottom_right)
                binding.ivEdit.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff_40))
                binding.tvEdit.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff_60))
                binding.barrierLine.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_ffffff_10))
                binding.ivIconLabel.setImageResource(com.lannonex.live.R.drawable.live_room_message_board_ic_label_dark)
            }
            else -> {
                binding.parent.setBackgroundResource(R.drawable.base_shape_a70_ffffff_12dp)
                binding.tvNickname.setTextColor(ContextCompat.getColor(context, R.color.base_color_E5000000))
                binding.tvMessageBoard.setTextColor(ContextCompat.getColor(context, R.color.base_color_000000_60))
                binding.clEdit.setBackgroundResource(R.drawable.base_shape_1affffff_12dp_left_top_bottom_right)
                binding.ivEdit.setTextColor(ContextCompat.getColor(context, R.color.base_color_000000_30))
                binding.tvEdit.setTextColor(ContextCompat.getColor(context, R.color.base_color_66000000))
                binding.barrierLine.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_0D000000))
                binding.ivIconLabel.setImageResource(com.lannonex.live.R.drawable.live_room_message_board_ic_label_light)
            }
        }
    }

    /**
     * Ends the widget's active period. The LiveData observers are not removed here; they stay tied
     * to the host's lifecycle owner.
     */
    public override fun onStop() {
        if (binding.animFollow.isAnimating()) {
            binding.animFollow.cancelAnimation()
        }
        this.roomView = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /** Follows the shown user; clicks within [wait] ms of the last one are ignored. */
    class MessageBoardClickListener(
        private val wait: Long,
        private val ivFollow: IconFontView,
        private val widget: MessageBoardWidget,
    ) : OnClickListener {
        /**
         * Starts at 0, so the first click passes once the device has been up longer than wait ms.
         */
        private var lastTime: Long = 0

        public override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            // Accepts a click only if more than wait ms have passed on the elapsed-realtime clock
            // since the last accepted click. Only accepted clicks reset the timer.
            if (nowTime - lastTime > wait || (this as Any) is Checkable) {
                lastTime = nowTime
                widget.messageBoardHandler?.followUser()
            }
        }
    }

    /** Opens the message board editor; clicks within [wait] ms of the last one are ignored. */
    class EditClickListener(
        private val wait: Long,
        private val clEdit: ConstraintLayout,
        private val context: Context,
        private val widget: MessageBoardWidget,
    ) : OnClickListener {
        private var lastTime: Long = 0

        public override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime - lastTime > wait || (this as Any) is Checkable) {
                lastTime = nowTime
                // The statistic is reported before the activity check, so it is recorded even when
                // no AppCompatActivity can be found.
                RoomStatisticsReporter.reportLeaveWordClick(2)
                val activity = context.unwrapActivity() as? AppCompatActivity ?: return
                val fragmentManager = activity.supportFragmentManager
                // Passes the handler's current text to the editor; it is null when the handler is
                // missing or has no value yet.
                val messageContentStr = widget.messageBoardHandler?.messageContent?.value
                MessageBoardEditDialogFragment.newInstance(widget.roomContext?.roomId, messageContentStr)
                    .showSafely(fragmentManager)
            }
        }
    }

    /** Opens the shown user's details; clicks within [wait] ms of the last one are ignored. */
    class AvatarClickListener(
        private val wait: Long,
        private val avatarView: AvatarView,
        private val context: Context,
        private val widget: MessageBoardWidget,
    ) : OnClickListener {
        private var lastTime: Long = 0

        public override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime - lastTime > wait || (this as Any) is Checkable) {
                lastTime = nowTime
                // Returns quietly when the context does not unwrap to an AppCompatActivity.
                val activity = context.unwrapActivity() as? AppCompatActivity ?: return
                val fragmentManager = activity.supportFragmentManager
                // Returns without showing a dialog when no target user has been bound yet.
                RoomUserDetailsDialog.FACTORY.create(widget.targetUserId ?: return, 1)
                    .showSafely(fragmentManager)
            }
        }
    }

}
