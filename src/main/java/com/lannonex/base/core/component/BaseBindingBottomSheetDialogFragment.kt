/*
 * Turns the binding dialog fragment into a bottom sheet. onCreateDialog builds a BottomSheetDialog
 * with the fragment's theme. onViewCreated, which runs once that dialog exists, then sets the
 * sheet behaviour's peek height; a getPeekHeight of -1 maps to the automatic peek height.
 */
package com.lannonex.base.core.component

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A [BaseBindingDialogFragment] shown as a bottom sheet.
 */
abstract class BaseBindingBottomSheetDialogFragment<B : ViewDataBinding> :
    BaseBindingDialogFragment<B>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }
    }

    /** Whether a touch outside the sheet closes it. */
    open fun isCanceledOnTouchOutside(): Boolean = true

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    /**
     * Height the sheet opens at; -1 leaves the behaviour's automatic peek height.
     */
    open fun getPeekHeight(): Int = -1

    /**
     * The peek height is set before the base class's onViewCreated runs, so its setup sees the
     * sheet already sized. A dialog that is not a BottomSheetDialog, such as one from an
     * overriding onCreateDialog, is left unchanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        if (behavior != null) {
            val peekHeight = getPeekHeight()
            behavior.peekHeight =
                if (peekHeight == -1) BottomSheetBehavior.PEEK_HEIGHT_AUTO else peekHeight
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
