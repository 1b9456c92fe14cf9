/*
 * A dialog with a title, a message and up to two buttons, laid out from base_common_dialog and
 * optionally filled from a Builder. Each setter writes its text and then hides the matching view
 * when that text is null or empty. The button setters also recompute whether the button row and
 * the divider between the buttons show. Clicks go through debounced handlers installed in
 * onInitialize, which read positiveClickListener and negativeClickListener at click time, so a
 * listener set later still takes effect.
 */
package com.lannonex.base.ui.dialog.common

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseDialog
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setVisibleOrGone

class CommonDialog : BaseDialog {

    // 根布局
    val rootView: CardView? by lazy {
        findViewById(R.id.base_root_card_view)
    }

    // 内容布局
    val contentLayout: View? by lazy {
        findViewById(R.id.layout_content)
    }

    // 标题视图
    val titleView: TextView? by lazy {
        findViewById(R.id.base_common_dialog_title)
    }

    // 内容视图
    val messageView: TextView? by lazy {
        findViewById(R.id.base_common_dialog_message)
    }

    // 取消按钮
    val negativeButton: TextView? by lazy {
        findViewById(R.id.base_common_dialog_negative_button)
    }

    // 确定按钮
    val positiveButton: TextView? by lazy {
        findViewById(R.id.base_common_dialog_positive_button)
    }

    // 竖分割线
    val verticalLineView: View? by lazy {
        findViewById(R.id.base_common_dialog_vertical_line)
    }

    // 按钮布局
    val buttonLayout: View? by lazy {
        findViewById(R.id.layout_action)
    }

    /**
     * Stays null for the plain Context constructor, so applyConfig passes null for every text and
     * listener.
     */
    private var config: Builder? = null

    var positiveClickListener: DialogInterface.OnClickListener? = null
    var negativeClickListener: DialogInterface.OnClickListener? = null

    /**
     * Title, message and the button row start hidden; callers fill them afterwards through the
     * setters.
     */
    constructor(context: Context) : super(context) {
        applyConfig()
    }

    constructor(config: Builder) : super(config.context) {
        this.config = config
        // Builder.cancelable defaults to false, so builder dialogs cannot be cancelled unless the
        // caller sets it.
        setCancelable(config.cancelable)
        applyConfig()
    }

    /**
     * The config keeps a reference to the Builder, so calling this again re-reads the Builder's
     * current values. It also puts back the Builder's listeners over any set since construction.
     */
    fun applyConfig() {
        setTitle(config?.title)
        setMessage(config?.message)
        setNegativeButton(sequence = config?.negativeText, config?.negativeClickListener)
        setPositiveButton(sequence = config?.positiveText, config?.positiveClickListener)
    }

    fun updateButtonLayoutVisibility() {
        val buttonLayout = this.buttonLayout ?: return
        val isVisible = negativeButton?.text.isNullOrEmpty().not() || positiveButton?.text.isNullOrEmpty().not()
        buttonLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateButtonsVisibility() {
        // 两个按钮都没有文字时隐藏按钮布局,都有文字时才显示竖分割线
        if (negativeButton?.text.isNullOrEmpty() && positiveButton?.text.isNullOrEmpty()) {
            buttonLayout?.setVisibleOrGone(false)
            return
        } else {
            buttonLayout?.setVisibleOrGone(true)
        }
        // The divider shows only when both buttons have text; with only a positive text such as
        // "OK", the row shows and the divider is gone.
        verticalLineView?.setVisibleOrGone(negativeButton?.text.isNullOrEmpty().not() && positiveButton?.text.isNullOrEmpty().not())
    }

    override fun getLayoutId(): Int {
        return R.layout.base_common_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the dialog window appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onInitialize() {
        super.onInitialize()

        negativeButton?.let {
            // Each button gets its own handler and timer, so tapping one button and then the other
            // within 800 ms still fires both.
            it.setOnClickListener(DebouncedNegativeClickListener(800L, it, this))
        }

        positiveButton?.let {
            it.setOnClickListener(DebouncedPositiveClickListener(800L, it, this))
        }
    }

    fun setMessage(@StringRes message: Int) {
        setMessage(getString2(message))
    }

    fun setMessage(message: CharSequence?) {
        messageView?.text = message
        // TextView.getText returns empty text after a null is set, so a null message hides the
        // view.
        messageView?.isVisible = messageView?.text.isNullOrEmpty().not()
    }

    fun setNegativeButton(sequence: CharSequence?, listener: DialogInterface.OnClickListener? = null) {
        // The listener is replaced even when it is null, so setting only text drops an earlier
        // listener.
        this.negativeClickListener = listener
        negativeButton?.text = sequence
        negativeButton?.isVisible = negativeButton?.text.isNullOrEmpty().not()
        updateButtonsVisibility()
    }

    override fun setTitle(title: CharSequence?) {
        // Dialog.setTitle also sets the window title; the custom titleView is what is shown in the
        // layout.
        super.setTitle(title)
        titleView?.text = title
        titleView?.isVisible = titleView?.text.isNullOrEmpty().not()
    }

    fun setNegativeButtonResId(@StringRes resId: Int?, listener: DialogInterface.OnClickListener? = null) {
        // A null resId gives null text, which hides the button.
        val sequence = resId?.let { getString2(it) }
        setNegativeButton(sequence, listener)
    }

    fun setPositiveButton(sequence: CharSequence?, listener: DialogInterface.OnClickListener? = null) {
        this.positiveClickListener = listener
        positiveButton?.text = sequence
        positiveButton?.isVisible = positiveButton?.text.isNullOrEmpty().not()
        updateButtonsVisibility()
    }

    fun setPositiveButtonResId(@StringRes resId: Int?, listener: DialogInterface.OnClickListener? = null) {
        val sequence = resId?.let { getString2(it) }
        setPositiveButton(sequence, listener)
    }

    fun noop() {}

    /**
     * A plain holder of settings that the CommonDialog(Builder) constructor reads.
     */
    class Builder(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveText: CharSequence? = null
        var negativeText: CharSequence? = null
        var cancelable: Boolean = false
        var resId: Int? = null
        var positiveClickListener: DialogInterface.OnClickListener? = null
        var negativeClickListener: DialogInterface.OnClickListener? = null
        /**
         * Builds the dialog and shows it at once, and returns it so the caller can update it
         * later.
         */
        fun createAndShow(): CommonDialog {
            val dialog = CommonDialog(this)
            dialog.show()
            return dialog
        }
    }
}
