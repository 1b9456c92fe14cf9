package com.lannonex.base.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.annotation.StringRes

import app.databinding.ProgressDialogBinding

import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.utils.ktx.getString2

class ProgressDialog(context: Context) : BaseBindingDialog<ProgressDialogBinding>(context, R.style.base_loading_dialog) {

    // Its callers set the hint before the first show, so the content (and binding) is made at once.
    init {
        create()
    }

    /**
     * Null once the image is no longer an AnimationDrawable, for example after showSuccess or
     * showFailure. Start and stop calls then do nothing.
     */
    val animationDrawable: AnimationDrawable?
        get() {
            val drawable = binding.iconImage.drawable
            if (drawable is AnimationDrawable) {
                return drawable
            }
            return null
        }

    fun setHintRes(@StringRes resId: Int) {
        setHintText(getString2(resId))
    }

    fun setHintText(contentText: CharSequence?) {
        binding.contentText.text = contentText
        // Null or empty text hides the label entirely, so no blank row takes up space.
        binding.contentText.visibility = if (binding.contentText.length() > 0) View.VISIBLE else View.GONE
    }

    /**
     * 显示文本
     */
    fun setHintText(textRes: Int, contentText: String) {
        setHintText(contentText)
    }

    override fun getLayoutId() = R.layout.base_dialog_progress

    override fun onInitialize() {
        super.onInitialize()
        // Back press and outside touch cannot close it. Only dismiss or dismissAfter do.
        setCancelable(false)
    }

    fun setProgressValue(value: Int) {
        // Intentionally empty.
    }

    override fun show() {
        super.show()
        animationDrawable?.run {
            start()
        }
    }

    fun showSuccess(contentText: String? = null, delayDismissTime: Long? = 1 * 1000L) {
        // Stop first, because after the image is replaced animationDrawable no longer returns the
        // running animation.
        animationDrawable?.run { stop() }
        binding.iconImage.setImageResource(R.drawable.base_ic_progress_dialog_success)
        dismissAfter(contentText, delayDismissTime)
    }

    fun showFailure(contentText: String? = null, delayDismissTime: Long? = 1 * 1000L) {
        animationDrawable?.run { stop() }
        binding.iconImage.setImageResource(R.drawable.base_ic_progress_dialog_failure)
        dismissAfter(contentText, delayDismissTime)
    }

    fun dismissAfter(contentText: String? = null, delayDismissTime: Long? = 1 * 1000L) {
        if (contentText != null) {
            setHintText(contentText)
        }
        // Null dismisses at once. The default is 1000 ms. The delayed dismiss is posted through
        // tvContent's handler.
        if (delayDismissTime != null) {
            // 延迟关闭
            binding.contentText.postDelayed({ dismiss() }, delayDismissTime)
        } else {
            dismiss()
        }
    }

    fun showLoading() {
        binding.iconImage.setImageResource(R.drawable.base_ic_progress_loading_anim)
        animationDrawable?.run { start() }
    }

    override fun dismiss() {
        super.dismiss()
        // Stops any animation still set, so it does not keep running after the dialog is gone.
        animationDrawable?.run { stop() }
    }
}
