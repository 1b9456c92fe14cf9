/*
 * Spaces the cells of a grid or staggered-grid RecyclerView so that every column keeps the same
 * width. With any other layout manager the span count stays 0 and the offsets are left untouched.
 * With includeEdge, the gap also lines the outer edges and the bottom of every row; without it,
 * gaps sit only between cells.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 表格或交错表格布局的间距
 *
 * @param space 间距
 * @param includeEdge 是否包括边缘
 */
class SpanSpacingDecoration(private val space: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    /**
     * Column comes from the span index in a staggered grid, else from position % spanCount, so every item is taken to fill one span.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 列数
        var spanCount = 0
        if (parent.layoutManager is GridLayoutManager) {
            spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        } else if (parent.layoutManager is StaggeredGridLayoutManager) {
            spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
        }
        if (spanCount == 0) return
        // 索引
        val position = parent.getChildAdapterPosition(view)
        // 列
        val lp = view.layoutParams
        val column = if (lp is StaggeredGridLayoutManager.LayoutParams) lp.spanIndex else position % spanCount
        if (includeEdge) {
            // Example with space 12 and 3 spans: columns 0, 1 and 2 get left/right offsets of
            // 12/4, 8/8 and 4/12, each summing to 16.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            // Only the first spanCount positions get a top gap, on the basis that they form the
            // first row.
            if (position < spanCount) {
                outRect.top = space
            }
            outRect.bottom = space
        } else {
            // The same example without edges gives 0/8, 4/4 and 8/0, each summing to 8.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) {
                outRect.top = space
            }
        }
    }

}
