/*
 * A bottom-anchored dialog that collects a channel name, an introduction and a cover image, then
 * asks ChannelCreateModel to create a live room. Text watchers keep the two counters and the done
 * button's enabled state in step with the fields. SubmitClickListener checks the trimmed text and
 * then either sends the request at once or hands it, with the picked file path, to uploadImage.
 * The result on createLiveRoomLiveData drives the exit: it joins the new room or returns a refresh
 * result, posts RoomCreateEvent, dismisses the dialog and finishes the host activity. avatarPath
 * is the state that the picker callback and the submit listener share.
 */
package com.lannonex.live.ui.channel

import android.app.Activity
import com.lannonex.utils.ktx.dp
import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.PictureSelectorHelper
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.room.RoomCreateEvent
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.request.CreateLiveRoomRequest
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.IconFontView
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import java.io.File
import live.databinding.LiveChannelCreateBinding
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChannelCreateDialogFragment : Hilt_ChannelCreateDialogFragment<LiveChannelCreateBinding>() {

    private val viewModel by superViewModels<ChannelCreateModel>()
    /**
     * Stays empty until onAvatarPicked stores a picked file's path, so an empty value means the
     * default avatar is still in use.
     */
    private var avatarPath = ""
    /**
     * Because this is lazy, it is read once on first use, which happens in setupAvatar. The submit
     * path then sends the same value even if UserHelper.userInfo changes later.
     */
    private val userAvatar by lazy {
        UserHelper.userInfo?.uAvatar
    }

    override fun getLayoutResId() = R.layout.live_channel_create_dialog

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_dialog
    }


    override fun onInitialize() {
        super.onInitialize()
        // Any dismissal of the dialog also finishes the host activity, so closing the dialog by
        // any route ends the screen.
        dialog?.setOnDismissListener { activity?.finish() }
        initDefaults()
        bindClickListeners()
    }

    private fun initDefaults() {
        setupAvatar()
        // The counters are set to 0 here because the watchers only run after the text changes.
        updateNameCount(0)
        updateIntroCount(0)

    }

    private fun bindClickListeners() {
        with(binding) {
            // Tapping the mask finishes the activity without dismissing first, so the dialog goes
            // away together with the activity.
            maskView.setOnClickListener(FinishClickListener(800L, maskView, this@ChannelCreateDialogFragment))

            // Tapping the form background only hides the soft keyboard.
            createLayout.setOnClickListener(LayoutClickListener(800L, createLayout))
            coverImage.setOnClickListener(
                AvatarClickListener(800L, coverImage, this@ChannelCreateDialogFragment)
            )

            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the trimmed length, so "  ab " shows 2.
                    // updateSubmitEnabled checks the untrimmed text, so text made only of spaces
                    // still enables the button, and SubmitClickListener then rejects it with a
                    // toast.
                    updateNameCount(s.toString().trim().length)
                    updateSubmitEnabled()
                }
            })

            introEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateIntroCount(s.toString().trim().length)
                    updateSubmitEnabled()
                }
            })

            doneText.setOnClickListener(
                SubmitClickListener(800L, doneText, this@ChannelCreateDialogFragment, this)
            )
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The first lambda handles a created room and the second passes a failure to reportError.
        observe(viewModel.createLiveRoomLiveData, { roomInfo ->
            val rid = roomInfo.id
            val createActivity = this@ChannelCreateDialogFragment.activity as? ChannelCreateActivity
            // Entry type 1 goes straight into the new room. Any other entry type, including a
            // missing ChannelCreateActivity host, returns RESULT_OK with is_refresh_list so the
            // calling list can reload.
            if (createActivity?.entryType == 1) {
                //创建成功后直接进入房间
                if (rid.isNullOrEmpty()) return@observe
                NavigationHelper.joinTargetRoom(
                    rid,
                    params = RoomStatisticalParams(source = 1)
                )
            } else {
                //跳转到创建成功返回列表页，以便列表刷新
                val intent = Intent().apply {
                    putExtra("is_refresh_list", true)
                }
                this@ChannelCreateDialogFragment.activity?.setResult(Activity.RESULT_OK, intent)
            }
            // Posted in both branches, once the room has been joined or the result has been set.
            EventBus.getDefault().post(RoomCreateEvent(roomInfo))
            dismissAllowingStateLoss()
            this@ChannelCreateDialogFragment.activity?.finish()
        }, {
            reportError(it)
        })
    }

    override fun showLoadingMessage(showTitleTextId: Int?, content: CharSequence?) {
        super.showLoadingMessage(showTitleTextId, content)
        // While loading is shown, the dialog cannot be cancelled, because a cancel would dismiss
        // it and finish the activity before the request returns.
        dialog?.setCancelable(false)
    }

    private fun onAvatarPicked(list: List<LocalMedia>) {
        // Only the first picked item is used. An empty list leaves avatarPath and the preview
        // unchanged.
        val localMedia = list.firstOrNull() ?: return

        avatarPath = localMedia.availablePath
        logI("onAvatarPickerResult path:${localMedia.availablePath}")
        updateSubmitEnabled()
        showAvatarOnly()
        // The picked file shows with radius 13.dp, while the default avatar in setupAvatar uses
        // 8.dp.
        binding.coverImage.loadThumbnail(File(localMedia.availablePath), radius = 13.dp)
    }

    private fun setupAvatar() {
        binding.closeIcon.setOnClickListener(DismissClickListener(800L, binding.closeIcon, this))
        logD("默认头像=${userAvatar}", ChannelActivity::class.java.simpleName, true)
        binding.coverImage.loadOssImage(userAvatar, radius = 8.dp)
        showAvatarOnly()
    }

    /**
     * Runs both at start and after picking, because the default avatar already counts as a cover.
     * The add prompt stays hidden and the change text stays visible.
     */
    private fun showAvatarOnly() {
        binding.addCoverIcon.visibility = View.GONE
        binding.avatarText.visibility = View.GONE
        binding.coverChangeText.visibility = View.VISIBLE
    }

    private fun openAvatarPicker() {
        PictureSelectorHelper.selectImage(
            component = this@ChannelCreateDialogFragment,
            onResult = {
                onAvatarPicked(it)
            })
    }

    private fun updateNameCount(count: Int) {
        // The resource string is a format pattern, and the count fills its placeholder.
        binding.nameCountText.text = binding.root.context.getString(R.string.live_room_channel_name_count).format(count)
    }

    private fun updateIntroCount(count: Int) {
        binding.introCountText.text = binding.root.context.getString(R.string.live_room_channel_introduction_count).format(count)
    }

    /**
     * The button is enabled only when both fields hold at least one character. Whitespace counts
     * as a character here.
     */
    private fun updateSubmitEnabled() {
        binding.doneText.isEnabled = binding.nameEdit.text.toString().isNotEmpty() &&
                binding.introEdit.text.toString().isNotEmpty()
    }

    class SubmitClickListener(
        private val intervalMillis: Long,
        private val targetView: View,
        private val fragment: ChannelCreateDialogFragment,
        private val binding: LiveChannelCreateBinding,
    ) : View.OnClickListener {

        private var lastTime = 0L
        override fun onClick(v: View?) {
            val curTime = SystemClock.elapsedRealtime()
            // A click is accepted only if more than intervalMillis has passed since the last
            // accepted one. With lastTime 10000, a click at 10500 (500 ≤ 800) is ignored and a
            // click at 10801 is accepted.
            if ((curTime - lastTime > intervalMillis || (this as Any) is Checkable)) {
                // lastTime is updated before validation, so a click rejected by a toast also
                // blocks the next 800 ms.
                lastTime = curTime
                run {
                    if (fragment.binding.nameEdit.text.trim().isEmpty()) {
                        showToast(getString2(R.string.live_room_channel_name_hint))
                        // This return leaves onClick entirely, so no request is built.
                        return
                    }
                    if (fragment.binding.introEdit.text.trim().isEmpty()) {
                        showToast(getString2(R.string.live_room_channel_introduction_hint))
                        return
                    }
                }
                // The request carries the trimmed values, matching the validation above rather
                // than the untrimmed check in updateSubmitEnabled.
                val request = CreateLiveRoomRequest(
                    name = fragment.binding.nameEdit.text.toString().trim(),
                    intro = fragment.binding.introEdit.text.toString().trim(),
                )
                // An empty avatarPath means no image was picked. The request then carries the
                // user's avatar URL that was shown by default; otherwise the picked local file
                // goes to uploadImage with the request.
                if (fragment.avatarPath.isEmpty()) {
                    // 用户没主动上传封面图，把默认展示的头像地址拼到请求上
                    request.profileImgUrl = fragment.userAvatar
                    fragment.viewModel.createLiveRoom(request)
                } else {
                    fragment.viewModel.uploadImage(fragment.avatarPath, request)
                }
            }
        }

    }

    /**
     * Opens the image picker, whose result reaches onAvatarPicked through openAvatarPicker. Repeat
     * taps within the interval are ignored, so the picker is not opened twice.
     */
    class AvatarClickListener(
        private val intervalMillis: Long,
        private val targetView: View,
        private val fragment: ChannelCreateDialogFragment
    ) : View.OnClickListener {

        private var lastTime = 0L
        override fun onClick(v: View?) {
            val curTime = SystemClock.elapsedRealtime()
            if ((curTime - lastTime > intervalMillis || (this as Any) is Checkable)) {
                lastTime = curTime
                (targetView as ImageView).run {
                    fragment.apply {
                        openAvatarPicker()
                    }
                }
            }

        }

    }

    /**
     * Hides the keyboard for the tapped layout. targetView must be a ConstraintLayout for the cast
     * below to succeed.
     */
    class LayoutClickListener(private val intervalMillis: Long, private val targetView: View) : View.OnClickListener {

        private var lastTime = 0L
        override fun onClick(v: View?) {
            val curTime = SystemClock.elapsedRealtime()
            if ((curTime - lastTime > intervalMillis || (this as Any) is Checkable)) {
                lastTime = curTime
                (targetView as ConstraintLayout).run {
                    KeyboardUtils.hideKeyboard(this)
                }
            }

        }

    }


    /**
     * Used for closeIcon. It dismisses the dialog and then finishes the activity, and targetView
     * must be an IconFontView.
     */
    class DismissClickListener(private val intervalMillis: Long, private val targetView: View, private val fragment: ChannelCreateDialogFragment) :
        View.OnClickListener {

        private var lastTime = 0L
        override fun onClick(v: View?) {
            val curTime = SystemClock.elapsedRealtime()
            if ((curTime - lastTime > intervalMillis || (this as Any) is Checkable)) {
                lastTime = curTime
                (targetView as IconFontView).run {
                    fragment.apply {
                        dismissAllowingStateLoss()
                        activity?.finish()
                    }
                }
            }

        }

    }

    /**
     * Used for the mask. It only finishes the activity, and targetView is held but never read.
     */
    class FinishClickListener(private val intervalMillis: Long, private val targetView: View, private val fragment: ChannelCreateDialogFragment) :
        View.OnClickListener {

        private var lastTime = 0L
        override fun onClick(v: View?) {
            val curTime = SystemClock.elapsedRealtime()
            if ((curTime - lastTime > intervalMillis || (this as Any) is Checkable)) {
                lastTime = curTime
                fragment.run {
                    activity?.finish()
                }
            }

        }

    }
}
