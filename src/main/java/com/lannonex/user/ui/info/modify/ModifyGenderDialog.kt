package com.lannonex.user.ui.info.modify

import android.os.SystemClock
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.Checkable
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import com.lannonex.base.service.user.UserHelper
import com.lannonex.user.R
import user.databinding.GenderDialogBinding

class ModifyGenderDialog : BaseBindingBottomSheetDialogFragment<GenderDialogBinding>() {

    private var onGenderSelected: ((Int) -> Unit)? = null

    var gender = 0
        private set

    private val selectGenderColor by lazy {
        com.lannonex.base.R.color.base_color_theme.getColor()
    }

    private val normalGenderColor by lazy {
        com.lannonex.base.R.color.base_color_000000_90.getColor()
    }

    override fun getLayoutResId() = R.layout.user_details_modify_dialog_gender

    override fun onInitialize() {
        super.onInitialize()
        initGenderFromUser()
        bindClickListeners()
    }

    private fun bindClickListeners() {

        binding.tvFemale.click(interval = 800L) {
            showFemaleSelected()
            gender = 2
        }
        binding.tvMale.click(interval = 800L) {
            showMaleSelected()
            gender = 1
        }
        binding.tvCancel.click(interval = 800L) {
            dismiss()
        }
        // Save reports the current gender even when unchanged; cancel closes without calling the
        // listener.
        binding.tvSave.click(interval = 800L) {
            onGenderSelected?.invoke(gender)
            dismiss()
        }
    }

    private fun initGenderFromUser() {
        // Without stored user info or gender this defaults to 1. Any value other than 1 highlights
        // female, yet gender keeps that raw value until a tap.
        gender = UserHelper.getUserInfo2()?.uGender?.value ?: 1
        if (1 == gender) {
            showMaleSelected()
        } else {
            showFemaleSelected()
        }
    }

    private fun showMaleSelected() {
        binding.tvFemale.setTextColor(normalGenderColor)
        binding.tvMale.setTextColor(selectGenderColor)
    }

    private fun showFemaleSelected() {
        binding.tvFemale.setTextColor(selectGenderColor)
        binding.tvMale.setTextColor(normalGenderColor)
    }

    fun getOnGenderSelected(): ((Int) -> Unit)? = onGenderSelected

    fun setOnGenderSelected(listener: ((Int) -> Unit)?) {
        onGenderSelected = listener
    }

}

// 防止重复点击：两次点击间隔超过 interval 才响应
private inline fun <T : View> T.click(interval: Long, crossinline action: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // Each listener keeps its own lastClickTime, updated only on accepted clicks. Example
            // with interval 800: for clicks at 1000 and 1500 ms, the second is dropped since 500
            // is not above 800.
            if (now - lastClickTime > interval || this is Checkable) {
                lastClickTime = now
                action(this@click)
            }
        }
    })
}
