/*
 * Binds CommonLabel items as styled TextView tags, with an option to show only one label, limits
 * on label width, and selection. Each bind sets margins, text size, background, padding and an
 * optional max width, then sets the text colour and the selected state from isSelected. The width
 * limit is maxItemSize when it is positive; otherwise it is an even share of maxParentWidth.
 * setMaxParentWidth changes that share and rebinds every row. selectLabel replaces the selection
 * with the tapped item, or clears it when canCancel allows.
 */
package label

import android.util.TypedValue
import com.lannonex.utils.ktx.dp
import android.widget.TextView
import app.recycler.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.common.CommonLabel
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setMargins
import androidx.core.content.ContextCompat

/**
 * @description 通用标签
 */
class CommonLabelAdapter(
    private val labelBackgroundRes: Int = R.drawable.base_shape_border_a20_000000_r12dp_0o5dp,
    private val labelTextColorRes: Int = R.color.base_color_000000_40,
    private val labelPaddingHorizon: Int = 8.dp,
    private val labelPaddingVertical: Int = 2.dp,
    private val labelTextSize: Int = 10,
    private val singleLabel: Boolean = false,//是否只显示一个标签
    private var maxParentWidth: Int? = null,//item所在RV的最大宽度
    private var maxItemSize: Int = 0,//item最大宽度，0时按maxParentWidth均匀分布
    private var labelSpace: Int = 8.dp,//item之间的间距
    private val labelTextSelectColorRes: Int = labelTextColorRes,//label选中的时候字体的颜色
    private val itemMarginTop: Int = 0,
    private val itemMarginEnd: Int = 0
) : BaseLabelAdapter<CommonLabel, BaseViewHolder>(R.layout.base_item_commom_label) {


    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // In single mode only the first item is bound, so calculateMaxWidth divides by 1 and that
        // label may take the whole parent width.
        if (count > 0 && singleLabel) return 1
        return count
    }

    override fun convert(holder: BaseViewHolder, item: CommonLabel) {

        holder.itemView.setMargins(top = itemMarginTop, end = itemMarginEnd)
        val labelView = holder.getView<TextView>(R.id.tv_label)
        labelView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize.toFloat())
            setBackgroundResource(labelBackgroundRes)
            setPadding(labelPaddingHorizon, labelPaddingVertical, labelPaddingHorizon, labelPaddingVertical)
            val labelMaxWidth = if (maxItemSize > 0) maxItemSize else calculateMaxWidth()
            //限制label的最大宽度
            if (labelMaxWidth > 0) {
                // The end margin is subtracted so that the label together with its margin fits
                // within the computed width.
                this.maxWidth = labelMaxWidth - itemMarginEnd
            }

            text = item.getTitle()
        }
        val isSelected = isSelected(item)
        labelView.setTextColor(
            ContextCompat.getColor(
                labelView.context, if (isSelected) labelTextSelectColorRes else labelTextColorRes
            )
        )
        labelView.isSelected = isSelected
    }

    private fun calculateMaxWidth(): Int {
        // Without maxParentWidth this returns 0, which convert treats as no limit. Example: a
        // parent of 300 with 3 items and labelSpace 24 gives (300 - 48) / 3 = 84 per label.
        val parentWidth = maxParentWidth ?: return 0
        val totalSpace = if (itemCount > 0) (itemCount - 1) * labelSpace else 0
        return (parentWidth - totalSpace) / itemCount
    }

    fun hasMaxParentWidth(): Boolean {
        return maxParentWidth != null
    }

    fun setMaxParentWidth(width: Int) {
        maxParentWidth = width
        // Rebinds all rows so that each one recomputes its max width.
        notifyDataSetChanged()
    }

    fun selectLabel(position: Int, canCancel: Boolean = false, onSelectedChanged: ((Boolean) -> Unit)? = null) {
        // Positions out of range are ignored. Tapping the selected item clears the selection and
        // reports false only when canCancel is set; tapping any other item reports true, replaces
        // the selection, and rebinds the list.
        val item = data.getOrNull(position) ?: return
        if (selectedItems.contains(item)) {
            if (canCancel) {
                onSelectedChanged?.invoke(false)
                selectedItems.clear()
                notifyDataSetChanged()
            }
        } else {
            onSelectedChanged?.invoke(true)
            selectedItems.clear()
            selectedItems.add(item)
            notifyDataSetChanged()
        }
    }
}
