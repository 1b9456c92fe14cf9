/*
 * Spaces the cells of a grid RecyclerView by giving each cell left and right offsets based on its
 * column, and a top offset to every row after the first.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 表格布局的间距
 *
 * @param columnSpace 表格列的间距
 * @param rowSpace 表格行的间距
 */
class GridSpacingDecoration(
    private val columnSpace: Int,
    private val rowSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val spaceAverage = columnSpace.toFloat() / spanCount
        // 列
        val column = parent.getChildAdapterPosition(view) % spanCount
        // 行
        val row = parent.getChildAdapterPosition(view) / spanCount
        // With columnSpace 30 and 3 spans, spaceAverage is 10, so columns 0, 1 and 2 get
        // left/right offsets of 0/20, 10/10 and 20/0, and each cell gives up 20.
        outRect.left = (column * spaceAverage).toInt()
        outRect.right = (spaceAverage * (spanCount - (column + 1))).toInt()
        if (row != 0) {
            outRect.top = rowSpace
        }
    }
}
