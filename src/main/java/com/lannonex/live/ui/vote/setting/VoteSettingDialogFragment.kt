/*
 * Runs a bottom-anchored dialog where the user enters a vote topic, up to nine pictures, option
 * texts, a time limit and an anonymous flag, then submits them through the view model. Submitting
 * with no pictures creates the vote at once; otherwise the pictures are uploaded first, and the
 * upload-result observer builds the request from the returned URLs. The submit button is
 * re-evaluated whenever the topic, time, option list or picture list changes. Most interactions
 * report a click event carrying the launch source and a per-action code.
 */
package com.lannonex.live.ui.vote.setting

import android.os.Bundle
import com.lannonex.utils.ktx.dp
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.ui.dialog.ProgressDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.exceptions.SuperException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.request.CreateVoteRequest
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveVoteSettingFragmentBinding
import decoration.LinearSpacingDecoration
import app.adapter.DataChangeObserver
import app.glide.PictureSelectorHelper
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter
import com.lannonex.base.R as BaseR

@AndroidEntryPoint
class VoteSettingDialogFragment :
    Hilt_VoteSettingDialogFragment<LiveVoteSettingFragmentBinding>() {

    /**
     * The source stored here is read back in trackEvent as enter_source, and becomes 0 when the
     * arguments lack it.
     */
    companion object FACTORY {
        fun create(source: Int): VoteSettingDialogFragment {
            return VoteSettingDialogFragment().apply {
                arguments = Bundle().apply { putInt("source", source) }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.live_vote_setting_fragment

    override fun getTheme(): Int = R.style.live_vote_setting_dialog

    override fun getWindowGravity(): Int = Gravity.BOTTOM
    override fun getWindowWidth(): Int = MATCH_PARENT

    private val viewModel: VoteSettingViewModel by superViewModels()

    /**
     * The same cap goes to the adapter and to openPicker, which asks only for the free slots, e.g.
     * 9 - 4 existing = 5.
     */
    private val maxPictures = 9
    private val imageAdapter = VoteImageAdapter(isEditMode = true, maxCount = maxPictures)
    private val optionAdapter = VoteOptionEditAdapter()

    /**
     * Created on the first progress message, reused for later ones, hidden on progress failure and
     * released in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        viewModel.ossFileType = OSSFileType.RoomVote
        // On success the result is logged, a toast shown and the dialog closed; on failure it
        // stays open so the user can submit again.
        observeResult(
            viewModel.voteDetails,
            success = {
                logResult(null)
                showToast(context, BaseR.string.base_operation_success)
                dismissAllowingStateLoss()
            },
            failure = {
                logResult(it)
                reportError(it)
            }
        )
        // Upload success turns the map values into the picture list of the request; failure offers
        // a retry that resumes the upload through the view model.
        observeResult(
            viewModel.uploadResultLiveData,
            success = { uploadedUrls ->
                viewModel.createVote(buildRequest(ArrayList(uploadedUrls.values)))
            },
            failure = {
                reportError(it)
                showDialog(
                    titleResId = BaseR.string.base_tips,
                    messageResId = BaseR.string.base_upload_failure,
                    positiveButtonResId = BaseR.string.base_retry,
                    positiveCallback = {
                        it.dismiss()
                        viewModel.resumeUpload()
                    },
                    negativeButtonResId = BaseR.string.base_cancel)
            },
        )
        observeResult(
            viewModel.uploadProgressLiveData,
            success = { message ->
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(requireActivity())
                }
                progressDialog?.setHintText(message)
                if (progressDialog?.isShowing == false) {
                    progressDialog?.show()
                }
            },
            failure = {
                progressDialog?.dismiss()
            },
        )
    }

    /**
     * Blocks cancelling the dialog while a loading message is showing.
     */
    override fun showLoadingMessage(@StringRes id: Int?, content: CharSequence?) {
        super.showLoadingMessage(id, content)
        dialog?.setCancelable(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideKeyboard(binding.time)
        KeyboardUtils.hideKeyboard(binding.content)
    }

    /**
     * Option sort values are indexes among non-empty options only, e.g. texts "A", "", "B" give
     * A=0 and B=1. The room id falls back to an empty string without a room context, and imageList
     * is null when submitting without pictures.
     */
    private fun buildRequest(imageList: ArrayList<String>?): CreateVoteRequest {
        val topic = binding.content.text.toString()
        val time = timeLimit
        val voteOptions = ArrayList(optionTexts.mapIndexed { index, option ->
            CreateVoteRequest.Options(content = option, sort = index)
        })
        return CreateVoteRequest(
            roomId = currentRoomContext?.roomId ?: "",
            content = topic,
            imageList = imageList,
            timeMinute = time,
            isAnonymously = binding.anonymousSwitch.getCheck(),
            voteOptionList = voteOptions,
        )
    }

    /**
     * Empty, non-numeric or Int-overflowing text yields 0, e.g. " 15 " gives 15 and "" gives 0.
     */
    private val timeLimit: Int
        get() = binding.time.text.trim().toString().toIntOrNull() ?: 0

    /**
     * Keeps non-null, non-empty texts in adapter order; whitespace-only text is kept because
     * nothing is trimmed. A new list is built on every read.
     */
    private val optionTexts: ArrayList<String>
        get() = ArrayList(optionAdapter.getDataList().mapNotNull { it.text.isNullOrEmpty().takeIf { empty -> !empty }?.let { _ -> it.text } })

    override fun onInitialize() {
        super.onInitialize()
        logClick(1)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).titleBar(binding.title).init()
        // Pan mode with the keyboard visible, plus focus on the topic field, opens the keyboard on
        // the topic as the dialog appears.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN or SOFT_INPUT_STATE_VISIBLE)
        binding.content.requestFocus()
        // Adapters are attached before the listeners, and the initial updateSubmitButton call
        // leaves the button disabled for an empty form.
        initRecyclerViews()
        initEvents()
    }

    private fun initRecyclerViews() {
        binding.imageList.addItemDecoration(LinearSpacingDecoration(space = 8.dp))
        binding.imageList.adapter = imageAdapter
        binding.optionList.adapter = optionAdapter
        updateSubmitButton()
    }

    private fun initEvents() {
        binding.contentLayout.setThrottledClick { KeyboardUtils.hideKeyboard(it as ConstraintLayout) }
        imageAdapter.deleteListener = {
            logClick(3)
        }
        // Returning false lets the field still take focus and place the cursor; the touch is only
        // logged on ACTION_UP.
        binding.time.setOnTouchListener { _, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                logClick(6)
            }
            false
        }
        binding.anonymousSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                logClick(7)
            } else {
                logClick(8)
            }
        }
        optionAdapter.setOnItemClickListener { _, _, position ->
            if (optionAdapter.getItemViewType(position) == -1) {
                logClick(4)
                optionAdapter.addData(listOf(VoteOptionEditAdapter.VoteOptionItem()))
            }
        }
        // Any child click removes the row at that position.
        optionAdapter.setOnItemChildClickListener { _, _, position ->
            logClick(5)
            optionAdapter.removeAt(position)
        }
        // Back is consumed only on ACTION_UP and then takes the same path as the close button; the
        // down event and all other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            val result = when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        requestDismiss()
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
            result
        }
        binding.close.setThrottledClick {
            requestDismiss()
        }
        // Option edits and picture list changes both feed the submit-button state.
        optionAdapter.dataChangedCallback = {
            updateSubmitButton()
        }
        imageAdapter.registerAdapterDataObserver(object : DataChangeObserver() {
            override fun onDataChanged() {
                super.onDataChanged()
                updateSubmitButton()
            }
        })
        // The add item opens the picker; any other item opens the preview with a snapshot of the
        // list and the tapped position as start index.
        imageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = imageAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            if (imageAdapter.isAddItem(item)) {
                logClick(2)
                openPicker()
            } else {
                navigateWithArgs(
                    "/other/activity/media/preview",
                    "/key/media/list" to imageAdapter.getDataList().toList(),
                    "/key/default/index" to position,
                )
            }
        }
        binding.content.run {
            // Saves the pre-edit text under a view tag and refreshes the submit button after every
            // change.
            addTextChangedListener(object : TextWatcher {
                var selfChanging = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    setTag(R.id.setting_view_tag_text_before, s?.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (selfChanging) return
                    val length = s?.length ?: 0
                    updateSubmitButton()
                    selfChanging = false
                }
            })
        }
        binding.time.run {
            // The time watcher saves the pre-edit text so an out-of-range edit can be reverted.
            addTextChangedListener(object : TextWatcher {
                var selfChanging = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    setTag(R.id.setting_view_tag_text_before, s?.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (selfChanging) return
                    val length = s?.length ?: 0
                    // only 0..60 is accepted; anything else restores the text from before the edit
                    val limit = timeLimit
                    // Accepts 0..60, e.g. typing "7" after "6" gives 67, which is rejected and
                    // restored to "6". An empty field parses as 0 and passes here, but canSubmit
                    // still refuses it.
                    val valid = limit >= 0 && limit < 61
                    if (valid) {
                        updateSubmitButton()
                    }
                    if (!valid) {
                        // setText fires this watcher again; raising the flag makes the nested
                        // afterTextChanged return at once, and the cursor is moved to the end.
                        selfChanging = true
                        val before = getTag(R.id.setting_view_tag_text_before) as? String
                        setText(before)
                        setSelection(length())
                        selfChanging = false
                    } else {
                        selfChanging = false
                    }
                }
            })
        }

        binding.submit.setThrottledClick {
            logClick(9)
            // Only items with a Uri count as uploads; with none the vote is created directly,
            // otherwise creation waits for the upload result.
            val uriList = imageAdapter.getDataList().mapNotNull { it.imageUri }.toMutableList()
            if (uriList.isEmpty()) {
                viewModel.createVote(buildRequest(null))
            } else {
                viewModel.uploadFiles(uriList)
            }
        }
    }

    /**
     * Closes at once when nothing was entered; otherwise asks for confirmation first.
     */
    private fun requestDismiss() {
        logClick(10)
        if (isContentEmpty()) {
            dismissAllowingStateLoss()
        } else {
            showDialog(
                messageResId = R.string.live_vote_close_setting_tips,
                positiveButtonResId = R.string.live_vote_close_setting_tips_confirm,
                positiveCallback = {
                    logClick(11)
                    it.dismiss()
                    dismissAllowingStateLoss()
                },
                negativeButtonResId = BaseR.string.base_cancel,
                negativeCallback = {
                    logClick(12)
                    it.dismiss()
                })
        }
    }

    /**
     * Requires a non-empty topic, at least two non-empty options and a time above 0, e.g. topic
     * "x", one option and 10 minutes gives false. Pictures are optional.
     */
    private fun canSubmit(): Boolean {
        binding.content.text.isNullOrEmpty().takeIf { it }?.let { return false }
        return when {
            optionTexts.size < 2 -> false
            timeLimit <= 0 -> false
            else -> true
        }
    }

    /**
     * True only when the topic is empty, there are no pictures and no non-empty option; time and
     * the anonymous switch are ignored, e.g. an empty topic with two blank options counts as
     * empty.
     */
    private fun isContentEmpty(): Boolean {
        binding.content.text.isNullOrEmpty().takeIf { it }?.let {
            if (imageAdapter.getDataCount() > 0) return false
            return optionTexts.size <= 0
        }
        return false
    }

    /**
     * Every event carries enter_source and roles; the caller's block runs last, so it can add to
     * or overwrite these keys.
     */
    private fun trackEvent(event: String, track: HashMap<String, Any>.() -> Unit) {
        RoomStatisticsReporter.reportEventWithParams(
            event,
            HashMap<String, Any>().apply {
                val source = arguments?.getInt("source") ?: 0
                put("enter_source", source)
                put("roles", RoomStatisticsReporter.currentRoleCode())
                track()
            }
        )
    }

    private fun logClick(action: Int) {
        trackEvent("room_vote_click") {
            put("action", action)
        }
    }

    /**
     * Counts are read when the result arrives. Result is 1 when error is null, otherwise 2, with
     * the message (empty if null) and the SuperException code, or 0 for any other exception.
     */
    private fun logResult(error: Throwable?) {
        trackEvent("room_vote_result") {
            put("vote_num", optionTexts.size)
            put("picture_num", imageAdapter.getDataCount())
            if (error == null) {
                put("result", 1)
            } else {
                put("result", 2)
                put("failed_cause", error.message ?: "")
                val key = (error as? SuperException)?.code ?: 0
                put("failed_code", key)
            }
        }
    }

    /**
     * Returns without opening the picker when the cap is reached; picked images are appended by
     * their available path, and the adapter observer then refreshes the submit button.
     */
    private fun openPicker() {
        val maxCount = maxPictures - imageAdapter.getDataCount()
        if (maxCount <= 0) return
        PictureSelectorHelper.selectImages(
            this,
            maxCount,
            onResult = { image ->
                imageAdapter.addData(image.map { ImageBean(it.availablePath) })
            }
        )
    }

    private fun updateSubmitButton() {
        binding.submit.isEnabled = canSubmit()
    }

}
