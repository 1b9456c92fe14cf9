/*
 * Shows a single log-upload button whose enabled state and label follow the shared upload state
 * held by LogUploadHelper. State 1 means uploading, 2 success and -1 failure, and any other value
 * is idle; success and failure also show a toast. Clicks go through ThrottledClickListener, which
 * reads the button label this observer sets to decide whether to upload or to leave the screen.
 */
package com.lannonex.other.ui.feedback.log

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R as BaseR
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.support.helper.LogUploadHelper
import com.lannonex.other.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.log.XLog
import app.binding.LogUploadActivityBinding

@Route(path = "/other/log/upload/activity")
class LogUploadActivity : BaseBindingActivity<LogUploadActivityBinding>() {
    override fun observeData() {
        super.observeData()

        // The version is captured before subscribing, so the observer can tell the value already
        // held when it attached from values posted afterwards.
        val startVersion = LogUploadHelper.getStateLiveData().version
        LogUploadHelper.getStateLiveData().observe(this) {
            // 订阅时已有的旧状态只在上传中时处理
            if (it == 1 || startVersion != LogUploadHelper.getStateLiveData().version) {
                when (it) {
                    1 -> {
                        binding.submit.isEnabled = false
                        binding.submit.text = R.string.other_upload_log_uploading.getString2()
                    }
                    -1 -> {
                        binding.submit.isEnabled = true
                        binding.submit.text = R.string.other_upload_log_fail.getString2()
                        showToast(BaseR.string.base_upload_failure)
                    }
                    2 -> {
                        binding.submit.isEnabled = true
                        binding.submit.text = R.string.other_upload_log_success.getString2()
                        showToast(BaseR.string.base_upload_success)
                    }
                    else -> {
                        binding.submit.isEnabled = true
                        binding.submit.text = R.string.other_upload.getString2()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.other_log_upload_activity
    }

    override fun onInitialize() {
        super.onInitialize()
        // Flushes buffered log output before any upload can be started from this screen.
        XLog.flush(false)

        val submit = binding.submit
        // A click is accepted only if more than 800 ms have passed since the last accepted one.
        submit.setOnClickListener(ThrottledClickListener(800L, submit, this))
    }
}
