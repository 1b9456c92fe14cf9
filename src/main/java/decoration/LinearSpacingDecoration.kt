/*
 * Adds a fixed gap after each item of a linear RecyclerView along its scroll axis, using
 * top/bottom when vertical and left/right when horizontal. A leading gap appears only before the
 * first item, and only when includeHeader is set. The trailing gap is left off the last item
 * unless includeFooter is set.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayout的间距
 *
 * @param space 间距
 * @param includeHeader 是否包括头部
 * @param includeFooter 是否包括尾部
 */
class LinearSpacingDecoration(
    private val space: Int,
    private val includeHeader: Boolean = false,
    private val includeFooter: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation
        val index = parent.getChildAdapterPosition(view)
        val headerOffset = if (index == 0 && includeHeader) {
            space
        } else {
            0
        }
        // The last item is found through state.itemCount, so with 5 items and no footer, position
        // 4 gets 0 while positions 0 to 3 each get space.
        val bottomOffset = if (!includeFooter && index == state.itemCount - 1) {
            0
        } else {
            space
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = headerOffset
            outRect.bottom = bottomOffset
        } else {
            outRect.left = headerOffset
            outRect.right = bottomOffset
        }
    }
}
