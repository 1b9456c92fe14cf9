package drag

import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * Drag callback for a child of [parent]: the child follows the finger but stays inside the
 * parent's padded bounds. Which children may be dragged is the subclass's tryCaptureView.
 */
abstract class ViewDragCallback(private val parent: ViewGroup) : ViewDragHelper.Callback() {

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val min = parent.paddingLeft
        val max = parent.width - parent.paddingRight - child.width
        return if (max < min) min else left.coerceIn(min, max)
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val min = parent.paddingTop
        val max = parent.height - parent.paddingBottom - child.height
        return if (max < min) min else top.coerceIn(min, max)
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return parent.width - child.width
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return parent.height - child.height
    }
}
