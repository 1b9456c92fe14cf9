/*
 * Runs a feedback screen where the user types a message and a phone number, picks a region from a
 * dialog and attaches up to four images. Submitting validates the fields, then either submits at
 * once or first uploads the local images through the view model. The upload result maps each local
 * path to a server URL, and those URLs are submitted with the text. Observers and input watchers
 * are registered in onInitializeAfter, while onInitialize builds the image list and click
 * handlers.
 */
package com.lannonex.other.ui.feedback

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.RegionPickerDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.other.data.model.image.selected.ImageBean
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpanSpacingDecoration
import app.binding.FeedbackBinding
import app.glide.PictureSelectorHelper
import error.report.reportError

@AndroidEntryPoint
@Route(path = "/other/feedback/activity")
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackBinding>() {

    /**
     * Upper limit on attached images, shared by the adapter and by the free-slot count in
     * openImagePicker.
     */
    private val maxImageCount = 4

    private val viewModel: FeedbackViewModel by superViewModels()

    private val adapter by lazy { FeedbackAdapter(maxImageCount) }

    /**
     * Enables submit only while both fields have text, and always returns true so the watchers
     * keep the new input; the length argument is not read.
     */
    private val onInputChangedListener: (Int) -> Boolean = {
        binding.tvSubmit.isEnabled = !binding.etContent.text.isNullOrEmpty() && !binding.etPhone.text.isNullOrEmpty()
        true
    }

    override fun getLayoutId(): Int = R.layout.other_feedback_activity

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        viewModel.regionLiveData.observe(this, {
            showRegion(it?.regionFlag, it?.getRegionCode())
        }, {})
        // The map is keyed by local path and holds server URLs; walking adapter.data keeps the
        // URLs in on-screen order and skips items the map does not contain.
        viewModel.uploadResultLiveData.observe(this, { map ->
            // 将上传成功的远程URL替换
            val serverImages = arrayListOf<String>()
            adapter.data.forEach { item ->
                if (map.containsKey(item.url)) {
                    map[item.url]?.let { serverImages.add(it) }
                }
            }
            submitWithImages(serverImages)
        }, {
            reportError(it)
            showDialog(
                titleResId = com.lannonex.base.R.string.base_tips,
                messageResId = com.lannonex.base.R.string.base_upload_failure,
                positiveButtonResId = com.lannonex.base.R.string.base_retry,
                positiveCallback = { dialog ->
                    dialog.dismiss()
                    viewModel.resumeUpload()
                },
                negativeButtonResId = com.lannonex.base.R.string.base_cancel
            )
        })
        // A successful submit shows a toast and closes the screen.
        viewModel.submitLiveData.observe(this, {
            showToast(com.lannonex.base.R.string.base_submit_success)
            finish()
        }, {
            reportError(it)
        })

        val etContent = binding.etContent
        etContent.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry, because the setText in the revert branch fires
            // afterTextChanged again.
            var isReverting = false

            override fun afterTextChanged(s: Editable?) {
                if (isReverting) return
                if (!onInputChangedListener(s?.length ?: 0)) {
                    // Rejected input: restore the text saved before the change
                    isReverting = true
                    // Restores the text that beforeTextChanged saved under this tag key, then
                    // moves the cursor to the end.
                    etContent.setText(etContent.getTag(1982329101) as? String)
                    etContent.setSelection(etContent.length())
                    isReverting = false
                } else {
                    isReverting = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Saves the pre-edit text under the same tag key that the counter watcher in
                // initEvent also writes, so both store the same value.
                etContent.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        val etPhone = binding.etPhone
        etPhone.addTextChangedListener(object : TextWatcher {
            var isReverting = false

            override fun afterTextChanged(s: Editable?) {
                if (isReverting) return
                if (!onInputChangedListener(s?.length ?: 0)) {
                    // Rejected input: restore the text saved before the change
                    isReverting = true
                    etPhone.setText(etPhone.getTag(1982329101) as? String)
                    etPhone.setSelection(etPhone.length())
                    isReverting = false
                } else {
                    isReverting = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                etPhone.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewModel.requestDefaultRegion()
    }

    /**
     * Content may be empty if at least one image is attached, but a phone number is always
     * required; for example, no text with two images passes the first check and then fails if the
     * phone is empty.
     */
    private fun validateAndRun(action: () -> Unit) {
        val content = binding.etContent.text
        if (content.isNullOrEmpty() && adapter.getImages().isEmpty()) {
            showToast(getString2(R.string.other_feedback_content_input_empty_hint))
            return
        }
        val phone = binding.etPhone.text.toString()
        if (phone.isNullOrEmpty()) {
            showToast(getString2(com.lannonex.base.R.string.base_input_hint_phone))
            return
        }
        action.invoke()
    }

    private fun initView() {
        binding.recyclerView.addItemDecoration(SpanSpacingDecoration(10.dp))
        binding.recyclerView.adapter = adapter
        // The add entry is inserted first; in the click handler, view type -1 opens the picker and
        // 0 opens the media preview.
        adapter.addData(adapter.createAddItem())
        adapter.setItemClickListener { _, view, position ->
            when (adapter.getItemViewType(position)) {
                -1 -> {
                    openImagePicker()
                }

                0 -> {
                    // Only MediaData items go to the preview, so the add entry is excluded from
                    // the list.
                    val imageList = arrayListOf<MediaData>().apply {
                        adapter.data.forEach {
                            if (it is MediaData) {
                                add(it)
                            }
                        }
                    }
                    "/other/activity/media/preview".navigateWithArgs("/key/media/list" to imageList,
                        "/key/default/index" to position
                    )
                }
            }
        }
    }

    private fun showRegion(flag: String?, code: String?) {
        binding.ivRegionFlag.loadImage(flag)
        binding.tvRegionCode.text = code.orEmpty()
    }

    private fun initEvent() {

        // Ignores clicks within 800 ms of the last accepted one; the listener object is not
        // Checkable, so only the time check applies.
        binding.layoutRegion.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    val regionDialog = "/other/region/dialog/fragment".navigateToDialogFragment() as RegionPickerDialog
                    // The chosen region goes to the view model, which emits it on regionLiveData,
                    // and showRegion then draws the flag and code.
                    regionDialog.setOnRegionSelectedListener { dialog, bean ->
                        viewModel.setSelectedRegion(bean)
                        dialog.dismiss()
                    }
                    regionDialog.show(supportFragmentManager)
                }
            }
        })

        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    // The fields are checked before any upload starts, and submitWithImages checks
                    // them again when the upload result arrives.
                    validateAndRun { submitFeedback() }
                }
            }
        })

        val etContent = binding.etContent
        etContent.addTextChangedListener(object : TextWatcher {
            var isReverting = false

            override fun afterTextChanged(s: Editable?) {
                if (isReverting) return
                // Shows the current length against 200, for example "37/200".
                binding.tvInputCount.text = "${s?.length ?: 0}/200"
                isReverting = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                etContent.setTag(1982329101, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clearing the field fires this screen's watchers, so the counter starts at "0/200".
        binding.etContent.setText("")
    }

    private fun openImagePicker() {
        // itemCount includes the add entry, so with the add entry and two images the value is 4 -
        // 3 + 1 = 2 further picks; with no images it is 4.
        val maxSelectCount = maxImageCount - adapter.itemCount + 1
        if (maxSelectCount <= 0) return
        // Hides the keyboard before the picker opens.
        KeyboardUtils.hideKeyboard(this)
        PictureSelectorHelper.selectImages(
            this,
            maxSelectCount,
            onResult = { result ->
                adapter.addImages(result.map { localMedia ->
                    ImageBean(localMedia.availablePath)
                })
            })
    }

    private fun submitFeedback() {
        // Collects every non-null url in the adapter as a local path to upload.
        val images = arrayListOf<String>().apply {
            adapter.data.forEach {
                it.url?.let { s ->
                    add(s)
                }
            }
        }
        // With images, submission continues in the uploadResultLiveData observer once the upload
        // finishes; without images, it submits straight away with null.
        if (images.isNotEmpty()) {
            viewModel.uploadFiles(images)
        } else {
            submitWithImages(null)
        }
    }

    private fun submitWithImages(images: ArrayList<String>?) {
        validateAndRun {
            // Both values are trimmed before they are sent to the view model.
            val content = binding.etContent.text.trim().toString()
            val phone = binding.etPhone.text?.trim().toString()
            viewModel.submit(content, phone, images)
        }
    }

    /**
     * Builds the list and adapter before initEvent registers the click handlers and the counter
     * watcher.
     */
    override fun onInitialize() {
        super.onInitialize()
        initView()
        initEvent()
    }

}
