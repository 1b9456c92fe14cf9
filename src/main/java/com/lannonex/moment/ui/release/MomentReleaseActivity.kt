/*
 * Builds the screen for writing and publishing a moment that holds text, picked images, an
 * optional topic, an optional vote and an optional location. Taps on the release button disable it
 * and record a stats event. If images are present, the view model uploads them first, and its
 * upload result observer then calls submitMoment. Without images, submitMoment runs at once. The
 * view model's live data drives the progress dialog, the retry prompt, the hot topic strip and the
 * final exit. The publish button's enabled state is recomputed from canSubmit whenever the text,
 * the media list or the vote changes.
 */
package com.lannonex.moment.ui.release

import android.content.DialogInterface
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.location.Address
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.helper.location.LocationHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.ui.dialog.ITopicPickerDialog
import com.lannonex.base.ui.dialog.ProgressDialog
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentFloatingViewBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.release.ReleaseImageBean
import com.lannonex.moment.ui.release.vote.MomentVoteSettingDialogFragment
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.KeyboardChangeHelper
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setLayoutHeight
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.ReleaseDynamicsActivityBinding
import decoration.GridSpacingDecoration
import logging.Loggable
import app.glide.PictureSelectorHelper
import error.report.reportError
import statistics.CommentStatsTracker

@AndroidEntryPoint
@Route(path = "/moment/release/dynamics/activity")
class MomentReleaseActivity : Hilt_MomentReleaseActivity<ReleaseDynamicsActivityBinding>() {

    /**
     * Injected by ARouter under that key; passed as the source to every stats event, to the view
     * model and to each release call.
     */
    @JvmField
    @Autowired(name = "/moment/release/dynamics/bundle_source")
    var bundleSource = 0
    /**
     * Set in onInitialize; every duration sent to CommentStatsTracker is measured from this
     * moment.
     */
    private var startTimeMillis = 0L
    /**
     * Written only through displaySelectTopic or the intent extra; its id is sent with the release
     * and with the stats events.
     */
    private var selectedTopic: MomentTopic? = null
    /**
     * A null value means no vote is attached; a non-null vote alone is enough for canSubmit to
     * return true.
     */
    private var vote: MomentVote? = null
    /**
     * Created on the first progress event, reused for later events, and dismissed and cleared in
     * onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    @JvmField
    @Autowired(name = "/moment/release/dynamics/top/data")
    var floatingViewBean: MomentFloatingViewBean? = null

    private val viewModel: MomentReleaseViewModel by superViewModels()

    override fun getLayoutId(): Int = R.layout.moment_release_dynamics_activity

    /**
     * The media adapter is created with 9; openPicker uses the same 9 to bound how many more
     * images may be picked.
     */
    private val adapter: ReleaseMediaAdapter by lazy { ReleaseMediaAdapter(9) }

    /**
     * Recomputes the publish state whenever media items are added or removed; registered in
     * initEvent and unregistered in onDestroy.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                refreshPublishEnabled()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                refreshPublishEnabled()
            }
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // On success, super.onBackPressed is called directly so the draft confirmation in this
        // class's onBackPressed is skipped. On failure, only the button is re-enabled and the
        // error is reported.
        viewModel.releaseLiveDate.observe(this, {
            showToast(R.string.moment_release_success)
            KeyboardUtils.hideKeyboard(binding.contentEdit)
            super.onBackPressed()
        }, {
            setPublishEnabled(true)
            reportError(it)
        })
        // A successful upload hands its result map to submitMoment. A failed upload offers a retry
        // that calls viewModel.resumeUpload, and leaves the button enabled so the user can publish
        // again.
        viewModel.uploadResultLiveData.observe(this, {
            submitMoment(it)
        }, {
            setPublishEnabled(true)
            reportError(it)
            showDialog(
                titleResId = BaseR.string.base_tips,
                messageResId = BaseR.string.base_upload_failure,
                positiveButtonResId = BaseR.string.base_retry,
                positiveCallback = { dialog ->
                    dialog.dismiss()
                    viewModel.resumeUpload()
                },
                negativeButtonResId = BaseR.string.base_cancel
            )
        })

        // The hint text is updated on every progress event, and show is only called when the
        // dialog is not already visible; an error closes the dialog.
        viewModel.uploadProgressLiveData.observe(this, {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this)
            }
            progressDialog?.setHintText(it)
            if (progressDialog?.isShowing() == false) {
                progressDialog?.show()
            }
        }, {
            progressDialog?.dismiss()
        })

        // The cast relies on initView having installed a TopicSelectAdapter on this list.
        viewModel.hotTopicLiveData.observe(this, {
            (binding.hotTopicRecyclerView.adapter as TopicSelectAdapter).setList(it.listNoNull)
        }, {
        })


        viewModel.loadHotTopicList()

        (intent.getSerializableExtra("/moment/bundle_topic") as? MomentTopic).also {
            // A topic passed in the intent under "/moment/bundle_topic" is preselected; when that
            // extra is missing, selectedTopic stays null and the prompt text remains visible.
            this.selectedTopic = it
            if (it != null) {
                displaySelectTopic(it)
            }
        }
    }


    /**
     * Null hides the topic chip and shows the prompt text, and a topic does the reverse. The label
     * icon appears only when neither flag is set; for example, isShowTop true with isShowNew false
     * shows only the hot image.
     */
    private fun displaySelectTopic(topic: MomentTopic?) {
        Loggable.logI(this, "displaySelectTopic() momentTopic:$topic")
        selectedTopic = topic
        if (topic == null) {
            binding.selectedTopicLayout.root.isVisible = false
            binding.selectTopicDescText.isVisible = true
        } else {
            with(binding.selectedTopicLayout) {
                hotImage.isVisible = topic.isShowTop
                newImage.isVisible = topic.isShowNew
                topicLabelIcon.isVisible = !topic.isShowTop && !topic.isShowNew
                nameText.text = topic.name
                removeIcon.isVisible = true
            }
            binding.selectedTopicLayout.root.isVisible = true
            binding.selectTopicDescText.isVisible = false
        }
    }

    /**
     * Loading dialogs opened from this screen cannot be dismissed with back.
     */
    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        loadingDialog?.setCancelable(false)
    }

    private val locationHelper = LocationHelper()

    /**
     * A location already stored in the view model is reused without a new request; a failed
     * request falls back to the empty "add address" state.
     */
    private fun locateAddress() {
        val address = viewModel.location
        if (address != null) {
            showAddress(address)
        } else {
            locationHelper.requestLocation(this@MomentReleaseActivity, object : CallbackHolder<Address> {
                override fun onSuccess(result: Address) {
                    viewModel.location = result
                    showAddress(result)
                }

                override fun onFailure(throwable: Throwable) {
                    showAddress(null)
                }
            })
        }
    }

    /**
     * viewModel.useLocation follows whether an address is currently shown, so closing the location
     * row also turns location off for the release.
     */
    private fun showAddress(address: Address?) {
        viewModel.useLocation = address != null

        if (address != null) {
            binding.locationNameText.text = locationHelper.formatAddress(address.countryName, address.locality)
            binding.locationNameText.setTextColor(BaseR.color.base_color_000000_90.getColor())
            binding.locationCloseIcon.visibility = View.VISIBLE
            binding.locationLayout.setPaddings(bottom = 0)
        } else {
            binding.locationNameText.setText(R.string.moment_comment_add_address)
            binding.locationNameText.setTextColor(BaseR.color.base_color_000000_40.getColor())
            binding.locationCloseIcon.visibility = View.GONE
            binding.locationLayout.setPaddings(bottom = 12.dp)
        }
    }

    private fun refreshPublishEnabled() {
        binding.releaseText.isEnabled = canSubmit()
    }

    /**
     * Returns false only when there is no vote, the trimmed text is empty and the media list is
     * null or empty; for example, text of three spaces with no images and no vote gives false.
     * Also repaints the button background as a side effect, so any call refreshes the look.
     */
    private fun canSubmit(): Boolean {
        val contentEmpty = binding.contentEdit.text.trim().isEmpty()
        val mediaEmpty = adapter.getMediaList().isNullOrEmpty()
        return if (vote == null && contentEmpty && mediaEmpty) {
            binding.releaseText.background =
                ContextCompat.getDrawable(IMClient.context, BaseR.drawable.base_shape_33e55245_25dp)
            false
        } else {
            binding.releaseText.background =
                ContextCompat.getDrawable(IMClient.context, BaseR.drawable.base_shape_theme_25dp)
            true
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        initView()
        initEvent()

        // Recorded after initView and initEvent have run.
        startTimeMillis = System.currentTimeMillis()
    }

    private fun initView() {
        binding.selectedTopicLayout.nameText.maxWidth = 200.dp
        binding.selectedTopicLayout.root.setPaddings(bottom = 2.dp)

        binding.mediaRecyclerView.addItemDecoration(GridSpacingDecoration(15.dp, 15.dp))
        binding.mediaRecyclerView.adapter = adapter

        // Sets the initial disabled look before any text or media exists.
        refreshPublishEnabled()

        // Let the content field scroll its own text instead of the parent while it can
        binding.contentEdit.setOnTouchListener { view, event ->
            if (view.id == R.id.et_content) {
                // While the text can scroll, the parent is asked not to intercept touches, and
                // that request is released on ACTION_UP; returning false lets the EditText still
                // handle the event.
                if (binding.contentEdit.isContentScrollable()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        // Choosing a topic in the picker shows it, reopens the keyboard on the content field and
        // closes the dialog.
        binding.selectTopicDescText.setThrottledClick {
            CommentStatsTracker.track(bundleSource, 1)
            ITopicPickerDialog.show(supportFragmentManager, EnterTopicPickerParams(4)) { dialog, topic ->
                Loggable.logD(this@MomentReleaseActivity, "onTopicSelect")
                displaySelectTopic(topic)
                KeyboardUtils.showKeyboard(binding.contentEdit)
                dialog.dismiss()
            }
        }

        KeyboardChangeHelper(this@MomentReleaseActivity).run {
            registerKeyboardChangedListener(object : KeyboardChangeHelper.OnKeyboardChangedListener {
                override fun onKeyboardChanged(isShowing: Boolean) {
                }
            })
        }

        // The hot topic strip scrolls horizontally; a tap selects the topic at that position if it
        // exists in the adapter data.
        binding.hotTopicRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val topicAdapter = TopicSelectAdapter()
        binding.hotTopicRecyclerView.adapter = topicAdapter
        topicAdapter.setItemClickListener { _, _, position ->
            val topic = topicAdapter.data.getOrNull(position)
            if (topic != null) {
                displaySelectTopic(topic)
                CommentStatsTracker.track(
                    bundleSource,
                    2,
                    topicId = topic.id
                )
            }
        }

        // Clearing the topic goes through displaySelectTopic so the prompt text becomes visible
        // again.
        binding.selectedTopicLayout.removeIcon.setThrottledClick {
            CommentStatsTracker.track(bundleSource, 3)
            displaySelectTopic(null)
        }

        // Tapping the chip reuses the prompt's click handler, so the same stats event and picker
        // flow run.
        binding.selectedTopicLayout.root.setThrottledClick {
            binding.selectTopicDescText.performClick()
        }
    }

    private fun EditText.isContentScrollable(): Boolean {
        val scrollY = scrollY
        // scrollRange is the text layout height minus the view's inner height. For example, a
        // layout of 600 in a 400 view with 20 top and 20 bottom padding gives 240.
        val scrollRange = layout.height - (this.height - compoundPaddingTop - compoundPaddingBottom)
        // With a range of 240, scrollY 0 passes because 0 < 239. A short text gives a negative
        // range, such as -160, and at scrollY 0 both tests fail, so the result is false.
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)
    }

    private fun initEvent() {
        binding.releaseText.setThrottledClick {

            // Disabled before work starts so repeated taps cannot start a second upload; only the
            // failure observers enable it again.
            setPublishEnabled(false)

            CommentStatsTracker.track(bundleSource, 4,
                topicId = selectedTopic?.id, optionCount = vote?.optionList?.size,
                duration = System.currentTimeMillis() - startTimeMillis)

            // Only ReleaseImageBean items supply URIs; any other items in the media list are
            // skipped.
            val imageUriList = adapter.getMediaList().mapNotNull {
                (it as? ReleaseImageBean)?.imageUri
            }

            // With images, the release is deferred until uploadResultLiveData delivers the
            // uploaded results; otherwise the text is released at once.
            if (imageUriList.isNotEmpty()) {
                Loggable.logD(this@MomentReleaseActivity, "发布动态 - 图片不为空，先上传图片", save = true)
                viewModel.uploadFiles(imageUriList)
            } else {
                Loggable.logD(this@MomentReleaseActivity, "图片空的情况，直接调用接口上传文案", save = true)
                submitMoment(null)
            }
        }

        adapter.registerAdapterDataObserver(adapterDataObserver)

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            var isSuppressed: Boolean = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Stores the text from before each edit in the view tag base_tag_old_text.
                binding.contentEdit.setTag(R.id.base_tag_old_text, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isSuppressed) return

                val length = s?.length ?: 0

                // Every edit re-evaluates canSubmit, so clearing the text can disable the button
                // again.
                refreshPublishEnabled()
                isSuppressed = false
            }
        })

        // View type -1 opens the picker. View type 0 opens the preview with the adapter's
        // MediaData items and the tapped position as the default index.
        adapter.setItemClickListener { adapter, _, position ->
            when (adapter.asRecyclerAdapter().getItemViewType(position)) {
                -1 -> {
                    openPicker()
                }
                0 -> {
                    val mediaList = adapter.getItems().mapNotNull { it as? MediaData }
                    navigateWithArgs(
                        "/other/activity/media/preview",
                        "/key/media/list" to mediaList,
                        "/key/default/index" to position
                    )
                }
            }
        }

        binding.locationCloseIcon.setThrottledClick {
            showAddress(null)
        }

        binding.locationLayout.setThrottledClick {
            locateAddress()
        }

        binding.selectPictureIcon.setThrottledClick {
            openPicker()
        }

        binding.voteIcon.setThrottledClick {
            showVoteSettingDialog()
            CommentStatsTracker.track(
                bundleSource,
                12,
                duration = System.currentTimeMillis() - startTimeMillis
            )
        }

        // Deleting the vote asks for confirmation first, then hides the vote group, clears the
        // vote and recomputes the publish state.
        binding.closeImage.setThrottledClick {
            CommonDialog(this@MomentReleaseActivity).apply {
                setMessage(getString2(R.string.moment_delete_vote_view))
                setNegativeButton(getString2(BaseR.string.base_cancel), DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
                setPositiveButton(getString2(BaseR.string.base_delete), DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    binding.voteGroup.visibility = View.GONE
                    vote = null
                    refreshPublishEnabled()
                })
            }.show()
        }

        binding.voteView.setThrottledClick {
            showVoteSettingDialog()
        }

        // Posted so that voteView has been measured; the mask then takes the same height to catch
        // taps over the vote.
        binding.voteView.post {
            binding.voteMaskView.setLayoutHeight(binding.voteView.measuredHeight)
        }

        binding.voteMaskView.setThrottledClick {
            showVoteSettingDialog()
        }

        // Stores the source in the view model after views and listeners are set up.
        viewModel.source = bundleSource
    }

    /**
     * When canSubmit is true, the draft has content, so leaving needs confirmation; an empty draft
     * exits at once.
     */
    override fun onBackPressed() {
        CommentStatsTracker.track(bundleSource, 9)
        if (canSubmit()) {
            showDialog(
                messageResId = R.string.moment_release_back_tips,
                positiveButtonResId = R.string.moment_vote_close_setting_tips_confirm,
                positiveCallback = {
                    CommentStatsTracker.track(bundleSource, 10,
                        duration = System.currentTimeMillis() - startTimeMillis)
                    super.onBackPressed()
                },
                negativeButtonResId = BaseR.string.base_continue_editing,
                negativeCallback = {
                    CommentStatsTracker.track(bundleSource, 11,
                        duration = System.currentTimeMillis() - startTimeMillis)
                    it.dismiss()
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the observer that was registered in initEvent.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        progressDialog?.dismiss()
        progressDialog = null
        locationHelper.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on the content field each time the screen resumes and closes in
        // onPause.
        KeyboardUtils.showKeyboard(binding.contentEdit)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.contentEdit)
    }

    private fun openPicker() {
        // For example, an itemCount of 4 allows 6 more picks. An itemCount of 10 or more gives 0
        // or less, and the picker is not opened.
        val maxSelectNum = 9 - adapter.getItemCount() + 1
        if (maxSelectNum <= 0) return

        KeyboardUtils.hideKeyboard(this@MomentReleaseActivity)

        PictureSelectorHelper.selectImages(this@MomentReleaseActivity, maxSelectNum, onResult = { mediaList ->
            val imageBeanList = ArrayList<ReleaseImageBean>(mediaList.size)
            mediaList.forEach {
                // Each picked file becomes a ReleaseImageBean holding its path, dimensions, size
                // on disk and extension, and the whole batch is added to the adapter in one call.
                val absolutePath = it.availablePath
                val fileExtension = FilePaths.getFileExtension(it.fileName)
                val fileSize = FileUtils2.getFileSize(absolutePath)

                imageBeanList.add(
                    ReleaseImageBean(
                        absolutePath,
                        it.width,
                        it.height,
                        fileSize,
                        fileExtension
                    )
                )
            }
            adapter.addMedias(imageBeanList)
        })
    }

    /**
     * A null or empty upload map releases the text without media. Otherwise buildImageList pairs
     * the adapter's media with the uploaded results. Text is trimmed in both cases.
     */
    private fun submitMoment(uploadResult: LinkedHashMap<String, String>?) {
        val content = binding.contentEdit.text.trim().toString()
        if (uploadResult.isNullOrEmpty()) {
            viewModel.release(content, null, selectedTopic?.id, bundleSource, vote)
        } else {
            val mediaList = viewModel.buildImageList(adapter.getMediaList(), uploadResult)
            viewModel.release(content, mediaList, selectedTopic?.id, bundleSource, vote)
        }
    }

    /**
     * Only toggles enabled state; unlike refreshPublishEnabled, it leaves the background
     * unchanged.
     */
    private fun setPublishEnabled(enabled: Boolean) {
        binding.releaseText.isEnabled = enabled
    }

    private fun showVoteSettingDialog() {
        // The current vote is passed in so the dialog can show its existing settings.
        val fragment = MomentVoteSettingDialogFragment.newInstance(vote)
        fragment.onCancel = {
            CommentStatsTracker.track(bundleSource, 13,
                duration = System.currentTimeMillis() - startTimeMillis)
        }
        fragment.onConfirm = {
            vote = it

            refreshPublishEnabled()

            binding.voteView.let { view ->
                binding.voteGroup.visibility = View.VISIBLE
                // Options with null or empty content are removed before binding. For example,
                // options "A", "" and "B" become two options, and 2 is also the count reported.
                it.optionList = it.optionList?.filter { !it.content.isNullOrEmpty() }?.toMutableList()
                view.bindVote(it, true)

                CommentStatsTracker.track(bundleSource, 14,
                    optionCount = it.optionList?.size, duration = System.currentTimeMillis() - startTimeMillis)
            }

        }
        // Cancel and confirm each record their own stats event with the elapsed duration.
        fragment.showSafely(supportFragmentManager)
    }

    companion object
}
