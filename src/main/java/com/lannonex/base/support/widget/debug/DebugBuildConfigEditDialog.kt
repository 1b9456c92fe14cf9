/*
 * Bottom dialog that creates or edits the API and web URLs of one build environment. onInitialize
 * rejects edit mode without data, then prefills the inputs, sets the title and wires the events.
 * The confirm button stays disabled until both fields hold non-blank text. Confirming trims both
 * URLs, saves them through DebugBuildConfig, passes the saved BuildData to confirmCallback and
 * dismisses.
 */
package com.lannonex.base.support.widget.debug

import android.content.Context
import android.view.WindowManager
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.utils.ktx.showToast
import com.garrilix.titlebar.setOnLeftClickListener
import com.garrilix.titlebar.setOnRightClickListener
import app.databinding.DebugBuildConfigEditBinding
import app.debug.DebugBuildConfig

/**
 * 编辑环境配置信息
 *
 */

class DebugBuildConfigEditDialog(context: Context,
    private val buildData: DebugBuildConfig.BuildData?,
    private val isCreateMode: Boolean) : BaseBindingDialog<DebugBuildConfigEditBinding>(context, R.style.base_bottom_sheet_dialog) {

    /**
     * Called with the saved BuildData on confirm; dismiss sets it back to null.
     */
    var confirmCallback: ((DebugBuildConfig.BuildData) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.base_debug_dialog_build_config_edit
    }

    override fun onInitialize() {
        super.onInitialize()
        // Keeps the keyboard shown so that the focused etApi can be typed into right away.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Edit mode needs data to change. Without it the dialog shows an error and closes before
        // any listener is attached.
        if (!isCreateMode) {
            if (buildData == null) {
                showToast(R.string.base_error_data)
                dismiss()
                return
            }
        }
        // In create mode, any given data only prefills the inputs, so a new build starts as a copy
        // of those URLs.
        buildData?.let { fillInputs(it) }
        if (isCreateMode) binding.titlebar.setTitle("新建环境配置") else binding.titlebar.setTitle("修改环境配置")

        binding.etApi.requestFocus()
        initEvent()
    }

    private fun initEvent() {
        binding.titlebar.setOnLeftClickListener {
            dismiss()
        }
        binding.titlebar.setOnRightClickListener {
            // The saved values are trimmed, and the validator below ignores surrounding blanks
            // too.
            val apiStr = binding.etApi.text.trim().toString()
            val webStr = binding.etWeb.text.trim().toString()

            val target = if (isCreateMode) {
                // Every new build gets the same fixed name; only its URLs differ.
                val newBuild = DebugBuildConfig.BuildData.createOtherBuild("自定义环境", apiStr, webStr)
                DebugBuildConfig.saveBuildData(newBuild)
                newBuild
            } else {
                // buildData is not null here, because onInitialize returns before wiring this
                // listener when it is. The object is changed in place, so every holder of this
                // instance sees the new URLs.
                val oldBuild = buildData!!.also { it.apiUrl = apiStr; it.webUrl = webStr }
                DebugBuildConfig.upsertBuild(oldBuild)
                oldBuild
            }
            showToast("操作成功")
            // Invoked before dismiss, because dismiss clears the callback.
            confirmCallback?.invoke(target)
            dismiss()
        }

        // 两个输入框都不为空时才允许确认
        val inputValidator: (Int) -> Boolean = { _ ->
            val titlebarView = binding.titlebar.rightView
            if (binding.etWeb.text.isNullOrBlank() || binding.etApi.text.isNullOrBlank()) {
                titlebarView.alpha = .5f; titlebarView.isEnabled = false
            } else {
                titlebarView.alpha = 1.0f; titlebarView.isEnabled = true
            }
            true
        }

        // The watchers are attached after fillInputs, so the prefilled text does not run the
        // validator. It is run once here to set the initial button state.
        binding.etApi.addTextChangedListener(ApiInputWatcher(inputValidator, binding.etApi))
        binding.etWeb.addTextChangedListener(WebInputWatcher(inputValidator, binding.etWeb))
        inputValidator(0)
    }

    private fun fillInputs(data: DebugBuildConfig.BuildData?) {
        data?.let {
            binding.etApi.setText(it.apiUrl)
            binding.etWeb.setText(it.webUrl)
        }
    }

    override fun dismiss() {
        super.dismiss()
        confirmCallback = null
    }

    override fun isBottomStyle(): Boolean {
        return true
    }

}
