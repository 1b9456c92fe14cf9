/*
 * Drives a report screen for one target, whose type name and id arrive as intent extras and which
 * closes at once if either is unusable. Report reasons are loaded through the view model into the
 * reason adapter, and an embedded fragment collects optional images. A submit click is debounced
 * and validated, then any images are uploaded, validation runs again, and the view model sends the
 * report. Observers register before the reason load starts, so the first result is seen; a
 * successful submit shows a toast, records a tracking event and finishes the screen.
 */
package com.lannonex.other.ui.report

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityToReportBinding
import error.report.reportError
import kotlin.jvm.JvmField
import app.tracking.EventTracker
import com.lannonex.base.R as BaseR

@AndroidEntryPoint
@Route(path = "/other/activity/to/report")
class ReportActivity : Hilt_ReportActivity<ActivityToReportBinding>() {

    /**
     * Injected by the generated syringe from the extra with this key; it holds the raw name, and
     * onInitialize converts it to a ReportTargetType.
     */
    @Autowired(name = "/key/target/type")
    @JvmField
    var targetType = ""

    @Autowired(name = "/key/target/id")
    @JvmField
    var targetId: String = ""

    private val viewModel by superViewModels<ReportViewModel>()

    private val imageSelectedFragment: ImageSelectedFragment by lazy {
        ImageSelectedFragment.newInstance(OSSFileType.Report, 4)
    }

    private val adapterType: ReportTypeAdapter by lazy { ReportTypeAdapter() }

    /**
     * Optional tracking data from the launching intent; it stays null when the extra is absent or
     * is not a map.
     */
    private var reportParams: MutableMap<String, Any>? = null

    override fun getLayoutId(): Int {
        return R.layout.other_activity_to_report
    }

    override fun onInitialize() {
        super.onInitialize()

        reportParams = intent.getSerializableExtra("/key/report/statistical/params") as? MutableMap<String, Any>

        // Shadows the string field; a null from fromName means the name is unknown, and this, like
        // an empty id, ends the screen with an error toast.
        val targetType = ReportTargetType.fromName(targetType)
        if (targetType == null || targetId.isEmpty()) {
            showToast(BaseR.string.base_error_data)
            finish()
            return
        }
        // The view model needs the target type before loadTypeData runs, which happens last, after
        // the observers exist.
        viewModel.targetType = targetType
        initViews()
        initEvent()
        initListener()
        viewModel.loadTypeData()
    }

    private fun initListener() {
        viewModel.typeLiveData.observe(this, {
            adapterType.setData2(it.listNoNull)
        }, {
            reportError(it)
        })
        viewModel.submitLiveData.observe(this, {
            showToast(BaseR.string.base_submit_success)

            // Room reports are tracked even when reportParams is null, while other target types
            // are tracked only when params are present.
            if (viewModel.targetType == ReportTargetType.ROOM) {
                logD("点击提交房间举报roomId=${reportParams?.get("roomId")}" + "enter_pos=${reportParams?.get("enter_pos")}",
                    ReportActivity::class.java.simpleName,
                    true
                )
                EventTracker.trackRoomReportClick(reportParams, 2)
            } else {
                reportParams?.let {
                    EventTracker.trackPersonalInfoClick(it, 37)
                }
            }
            finish()
        }, {
            reportError(it)
        })
    }

    private fun initViews() {
        binding.typeList.adapter = adapterType
        replaceFragment(imageSelectedFragment, R.id.layout_image)
    }

    private fun initEvent() {
        val submitText = binding.submitText
        submitText.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance, so the debounce applies to this button alone.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // Example: with clicks at 1000 ms and 1500 ms, the second is dropped because 500
                // is not above 800.
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated clicks within 800 ms
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    // Validation comes first so no images are uploaded for an incomplete form.
                    validateAndRun {
                        uploadImage()
                    }
                }
            }
        })
    }

    private fun uploadImage() {
        // Images are uploaded only when some were chosen; the callback passes the results on to
        // submit, otherwise submit gets an empty list.
        if (imageSelectedFragment.imageUrls.isNotEmpty()) {
            imageSelectedFragment.startUpload {
                submit(it)
            }
        } else {
            submit(emptyList())
        }
    }

    private fun submit(images: List<String>) {
        // validateAndRun passed before the upload, so a type was selected then; the title is the
        // same label text the row shows.
        val reportType = adapterType.selectedType!!
        val title = adapterType.getTypeLabel(reportType)
        // Validation runs again here because the form could change while the upload was in
        // progress.
        validateAndRun {
            viewModel.submit(
                targetId,
                adapterType.selectedType!!,
                title,
                binding.contentEdit.text.trim().toString(),
                images
            )
        }
    }

    private fun validateAndRun(action: () -> Unit) {
        if (adapterType.selectedType == null) {
            showToast(getString2(R.string.other_report_type_input_empty_hint))
        } else if (binding.contentEdit.text.isNullOrEmpty() && !imageSelectedFragment.hasImage()) {
            showToast(getString2(R.string.other_report_content_input_empty_hint))
        } else {
            action()
        }
    }
}
