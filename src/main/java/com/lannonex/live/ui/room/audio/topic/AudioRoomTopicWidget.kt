/*
 * Shows the topic currently bound to an audio room as a floating widget, and hides it while no
 * topic is bound. Once attachFragmentHost supplies the host, the widget observes the topic
 * handler's topic live data, the room theme and the viewer's role, and redraws through
 * updateTopic, applyTheme and updateActions. Admins get an edit button that opens a topic picker
 * to bind a topic, and a close button that asks for confirmation and then unbinds it. Other
 * viewers see up to three user avatars and an arrow that opens the topic detail page. Clicks are
 * throttled to 800 ms and have no effect after onStop clears the host.
 */
package com.lannonex.live.ui.room.audio.topic

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.base.ui.dialog.ITopicPickerDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import live.databinding.AudioWidgetTopicBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter
import com.lannonex.base.R as BaseR

/**
 * 房间绑定话题的悬浮窗
 */
class AudioRoomTopicWidget : FrameLayout, RoomChildComponent {

    /**
     * Inflated and attached to this FrameLayout as part of construction, before any constructor
     * body runs, so every constructor can already call updateTopic and wire listeners on it.
     */
    private val binding: AudioWidgetTopicBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.live_room_audio_widget_topic,
        this,
        true
    )

    // 当前绑定的话题Id
    var topicId: String? = null
    /**
     * The only link to the room: roomContext, topicHandler and every dialog or navigation hang off
     * it, so all of them resolve to null before attachFragmentHost and after onStop.
     */
    private var attachedView: RoomFragmentHost? = null

    /**
     * Derived on every read rather than cached, so it follows whatever host is currently attached.
     */
    val roomContext: RoomContext?
        get() = attachedView?.roomContext

    /**
     * Looked up on each access using the handler class's simple name as the key, so the handler
     * must be registered in the room context under exactly that name for anything in this widget
     * to work.
     */
    val topicHandler: TopicHandler?
        get() = roomContext?.getHandler(TopicHandler::class.java.simpleName) as TopicHandler?

    constructor(context: Context) : super(context) {
        clipChildren = false
        // No host is attached yet, so this clears topicId and sets the widget to GONE until the
        // first topic arrives from the observer.
        updateTopic(null)
        // 点击事件均在 800ms 内只响应一次
        binding.arrowIcon.setOnClickListener(object : View.OnClickListener {
            // Kept per listener, so each of the three buttons is throttled on its own; a click on
            // the root does not block a click on the arrow.
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                // Uses elapsedRealtime, which counts since boot and is unaffected by wall-clock
                // changes; for example, with the last accepted click at 10 000 ms, a tap at 10 500
                // ms is dropped and a tap at 10 900 ms goes through.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    // With no bound topic the click does nothing, although it still counts toward
                    // the 800 ms window because lastClickTime was already updated.
                    topicHandler?.topicLiveData?.value ?: return

                    // Falls back to non-admin whenever the context, data service or role is
                    // missing.
                    val isAdmin =
                        roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()
                            ?: false
                    if (isAdmin) {
                        // 关闭话题
                        val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                        RoomStatisticsReporter.reportTopicOperation(topicId, 6)
                        // The unbind runs only when the user confirms in the dialog; cancelling
                        // just reports and dismisses.
                        showCloseTipsDialog {
                            topicHandler?.unbindTopic()
                        }
                    } else {
                        // Non-admins get the same behaviour as a tap on the root layout: open the
                        // topic detail page for the current topic.
                        topicHandler?.topicLiveData?.value?.let {
                            "/moment/topic/detail/activity".navigateWithArgs(
                                "/params" to EnterTopicDetailParams(it, source = 9))
                        }
                    }
                }
            }
        })
        // The edit button is only visible to admins (see updateActions); it reports the current
        // topic id, or an empty string when none is bound, and then opens the picker.
        binding.editLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                    RoomStatisticsReporter.reportTopicSet(topicId, 1, 2)
                    jumpTopicPicker()
                }
            }
        })
        // A tap anywhere on the widget body opens the topic detail for every viewer, whatever
        // their role, as long as a topic is bound.
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value?.let {
                        "/moment/topic/detail/activity".navigateWithArgs(
                            "/params" to EnterTopicDetailParams(it, source = 9))
                    }
                }
            }
        })
    }

    /**
     * Same setup and listener wiring as the single-argument constructor; a change to one
     * constructor's click handling has to be made in all four.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        updateTopic(null)
        // 点击事件均在 800ms 内只响应一次
        binding.arrowIcon.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value ?: return

                    val isAdmin =
                        roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()
                            ?: false
                    if (isAdmin) {
                        // 关闭话题
                        val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                        RoomStatisticsReporter.reportTopicOperation(topicId, 6)
                        showCloseTipsDialog {
                            topicHandler?.unbindTopic()
                        }
                    } else {
                        topicHandler?.topicLiveData?.value?.let {
                            "/moment/topic/detail/activity".navigateWithArgs(
                                "/params" to EnterTopicDetailParams(it, source = 9))
                        }
                    }
                }
            }
        })
        binding.editLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                    RoomStatisticsReporter.reportTopicSet(topicId, 1, 2)
                    jumpTopicPicker()
                }
            }
        })
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value?.let {
                        "/moment/topic/detail/activity".navigateWithArgs(
                            "/params" to EnterTopicDetailParams(it, source = 9))
                    }
                }
            }
        })
    }

    /**
     * Identical initialisation to the other constructors, only forwarding the default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        clipChildren = false
        updateTopic(null)
        // 点击事件均在 800ms 内只响应一次
        binding.arrowIcon.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value ?: return

                    val isAdmin =
                        roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()
                            ?: false
                    if (isAdmin) {
                        // 关闭话题
                        val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                        RoomStatisticsReporter.reportTopicOperation(topicId, 6)
                        showCloseTipsDialog {
                            topicHandler?.unbindTopic()
                        }
                    } else {
                        topicHandler?.topicLiveData?.value?.let {
                            "/moment/topic/detail/activity".navigateWithArgs(
                                "/params" to EnterTopicDetailParams(it, source = 9))
                        }
                    }
                }
            }
        })
        binding.editLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                    RoomStatisticsReporter.reportTopicSet(topicId, 1, 2)
                    jumpTopicPicker()
                }
            }
        })
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value?.let {
                        "/moment/topic/detail/activity".navigateWithArgs(
                            "/params" to EnterTopicDetailParams(it, source = 9))
                    }
                }
            }
        })
    }

    /**
     * Identical initialisation again, also forwarding the default style resource.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        clipChildren = false
        updateTopic(null)
        // 点击事件均在 800ms 内只响应一次
        binding.arrowIcon.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value ?: return

                    val isAdmin =
                        roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()
                            ?: false
                    if (isAdmin) {
                        // 关闭话题
                        val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                        RoomStatisticsReporter.reportTopicOperation(topicId, 6)
                        showCloseTipsDialog {
                            topicHandler?.unbindTopic()
                        }
                    } else {
                        topicHandler?.topicLiveData?.value?.let {
                            "/moment/topic/detail/activity".navigateWithArgs(
                                "/params" to EnterTopicDetailParams(it, source = 9))
                        }
                    }
                }
            }
        })
        binding.editLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                    RoomStatisticsReporter.reportTopicSet(topicId, 1, 2)
                    jumpTopicPicker()
                }
            }
        })
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    topicHandler?.topicLiveData?.value?.let {
                        "/moment/topic/detail/activity".navigateWithArgs(
                            "/params" to EnterTopicDetailParams(it, source = 9))
                    }
                }
            }
        })
    }

    /**
     * The host must be stored first, because service, topicHandler and the observers below all
     * resolve through it.
     */
    override fun attachFragmentHost(view: RoomFragmentHost) {
        attachedView = view

        // Null when no room context is available, in which case the theme and role observers are
        // never registered.
        val service = roomContext?.getRoomDataService()

        // 房间话题变更
        topicHandler?.topicLiveData?.observe(view.lifecycleOwner, Observer {
            // Every topic change, including a change to null, goes through updateTopic, which
            // decides visibility and whether to play the entry animation.
            val self = this@AudioRoomTopicWidget
            self.updateTopic(it)
        })
        // 房间主题
        service?.theme?.observe(view.lifecycleOwner, Observer {
            // Called on each theme emission; a null theme falls into the light branch of
            // applyTheme.
            applyTheme(it)
        })
        // Role changes only redraw the action buttons, and only when a topic is bound; with no
        // topic there is nothing to redraw, because updateTopic will call updateActions once a
        // topic arrives.
        service?.roleType?.observe(view.lifecycleOwner, Observer {
            // 当前房间内的话题
            val topic = topicHandler?.topicLiveData?.value ?: return@Observer
            // 管理员角色变化
            if (it?.haveAdminPermissions() == true) {
                updateActions(topic, true)
            } else {
                updateActions(topic, false)
            }
        })
    }

    /**
     * 跳转至话题选择器
     */
    fun jumpTopicPicker() {
        // Each guard returns silently, so the picker never opens before attach or after onStop.
        val topicHandler = topicHandler ?: return
        val host = attachedView ?: return
        val fragmentManager = host.fragmentManager ?: return
        val lifecycleOwner = host.lifecycleOwner ?: return

        // The callback receives the picker dialog and the chosen topic; a topic with a null id is
        // ignored and the dialog stays open.
        ITopicPickerDialog.show(fragmentManager, EnterTopicPickerParams(
            source = 5,
            statisticalParams = mapOf("roomId" to (roomContext?.roomId ?: ""))
        )) { dialog, bean ->
            val topicId = bean.id ?: return@show

            // bindTopic returns a live data object for the bind request, observed here with
            // separate success and error callbacks.
            val liveData = topicHandler.bindTopic(topicId)
            liveData.observe(lifecycleOwner, {
                // Removing observers in both callbacks makes this a one-shot listener, so a later
                // emission cannot dismiss the dialog a second time or report again.
                liveData.removeObservers(lifecycleOwner)
                dialog.dismiss()
            }, {
                // On failure the error is reported and the picker stays open, so the user can pick
                // again.
                liveData.removeObservers(lifecycleOwner)
                reportError(it)
            })
        }
    }

    fun updateTopic(bean: MomentTopic?) {
        // Example: if topicId is "a" and a bean with id "b" arrives, the result is true and the
        // animation plays; if "a" arrives again, or the bean's id is null, the result is false and
        // the static icon is shown.
        val isNewTopic = bean?.id != null && topicId != bean.id
        // 刷新话题Id
        topicId = bean?.id

        if (bean != null) {

            // Marquee scrolling needs both focus and the selected flag; setting isSelected starts
            // it even when focus lands elsewhere.
            binding.contentText.text = bean.name
            // 必须要求聚焦才能字体滚动
            binding.contentText.requestFocus()
            binding.contentText.isSelected = true

            // The role is read directly here instead of waiting for the roleType observer, so the
            // correct buttons show as soon as the topic is drawn.
            val isAdmin =
                roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions() ?: false
            // 更新用户信息
            updateActions(bean, isAdmin)

            // Only a topic id different from the last one plays the asset animation on a
            // transparent background; a repeat update shows the static drawable instead.
            if (isNewTopic) {
                binding.svgaPlayer.setBackgroundColor(Color.TRANSPARENT)
                val config = SvgaConfig()
                config.setAssetPath("svga/topic.svga")
                binding.svgaPlayer.startWith(config)
            } else {
                binding.svgaPlayer.setBackgroundResource(R.drawable.live_topic_widget_icon)
            }

            // Visibility is tied entirely to whether a topic bean is present; no other code in
            // this widget changes the root visibility.
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Admins get the edit button and a close icon; everyone else gets the avatar row and a forward
     * arrow. The two layouts are always swapped together, so exactly one of userLayout and
     * editLayout is visible after the call.
     */
    fun updateActions(bean: MomentTopic, isAdmin: Boolean) {
        if (isAdmin) {
            binding.userLayout.visibility = View.GONE
            binding.editLayout.visibility = View.VISIBLE
            binding.arrowIcon.setText(BaseR.string.base_ic_close_line)
            // 管理员显示关闭按钮
            binding.arrowIcon.setTextSize(14f)
        } else {
            binding.userLayout.visibility = View.VISIBLE
            binding.editLayout.visibility = View.GONE
            binding.arrowIcon.setText(BaseR.string.base_ic_arrow_go_line)
            // 非管理员显示跳转箭头
            binding.arrowIcon.setTextSize(12f)

            // Called after userLayout is made visible, so an empty or null user list hides the row
            // again.
            updateFirstThreeUsers(bean.firstThreeUser)
        }
    }

    fun applyTheme(theme: RoomTheme?) {
        // Uses identity comparison; any value other than DARK, including null, gets the light
        // styling.
        if (theme === RoomTheme.DARK) {
            binding.rootLayout.setBackgroundResource(R.drawable.live_interactive_widget_bg_drak)
            binding.arrowIcon.setTextColor(context.getColor(BaseR.color.base_color_ffffff_60))
            binding.contentText.setTextColor(
                context.getColor(BaseR.color.base_color_ffffff_90)
            )
            binding.editIcon.setTextColor(
                context.getColor(BaseR.color.base_color_ffffff_90)
            )
            binding.editIcon.setBackgroundResource(BaseR.drawable.base_shape_a10_ffffff_10dp)
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.live_interactive_widget_bg_light)
            binding.arrowIcon.setTextColor(context.getColor(BaseR.color.base_color_000000_40))
            binding.contentText.setTextColor(
                context.getColor(BaseR.color.base_color_000000_90)
            )
            binding.editIcon.setTextColor(
                context.getColor(BaseR.color.base_color_000000_90)
            )
            binding.editIcon.setBackgroundResource(BaseR.drawable.base_shape_a10_000000_10dp)
        }
    }

    fun updateFirstThreeUsers(users: List<UserBean>?) {
        // Example: with a null or empty list the row is hidden and all three avatars stay GONE.
        binding.userLayout.visibility = if (users.isNullOrEmpty()) View.GONE else View.VISIBLE

        // All avatars are hidden first, so users who were shown before but are missing from the
        // new list do not linger.
        val all = listOf(binding.avatar1, binding.avatar2, binding.avatar3)
        all.forEach {
            it.visibility = View.GONE
        }

        var index = 0
        // Only the first three users get a slot; with five users, avatars 1 to 3 are filled and
        // the rest are skipped while index keeps counting.
        users?.forEach {
            if (index < all.size) {
                loadAvatar(all[index], it.uAvatar)
            }
            index += 1
        }
    }

    /**
     * Makes the avatar visible even when url is null, leaving it to loadAvatarUrl to decide what
     * to show.
     */
    fun loadAvatar(avatarView: AvatarView, url: String?) {
        avatarView.visibility = View.VISIBLE
        avatarView.loadAvatarUrl(url)
    }

    override fun onStop() {
        // Dropping the host makes roomContext and topicHandler null, so later clicks, the picker
        // and the close dialog all do nothing until attachFragmentHost is called again.
        attachedView = null
    }

    fun showCloseTipsDialog(block: () -> Unit) {
        // Without an attached activity no dialog is shown and block never runs.
        val activity = attachedView?.activity ?: return
        // The topic id for both reports is read when the button is pressed, not when the dialog
        // opens. The positive button dismisses the dialog before running block; the negative
        // button only reports and dismisses.
        activity.showDialog(
            titleResId = R.string.live_topic_close_dialog_title,
            positiveButtonResId = R.string.live_vote_close_confirm,
            positiveCallback = {
                val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                RoomStatisticsReporter.reportTopicOperation(topicId, 8)
                it.dismiss()
                block()
            },
            negativeButtonResId = BaseR.string.base_cancel,
            negativeCallback = {
                val topicId = topicHandler?.topicLiveData?.value?.id ?: ""
                RoomStatisticsReporter.reportTopicOperation(topicId, 7)
                it.dismiss()
            }
        )
    }
}
