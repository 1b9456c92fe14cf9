/*
 * Lists ProgrammeOneData days, each showing its date as yyyy-MM-dd and its number of programmes,
 * and gives a bordered background to the row at selectedPosition while every other row gets the
 * plain one. The owner writes selectedPosition. A full bind works out the border by comparing
 * positions. The payload bind applies a Boolean payload directly, where true means bordered. The
 * owner must therefore notify both the old and the new row when the selection moves.
 */
package com.lannonex.live.ui.programme.add

import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.utils.ktx.getString2
import androidx.core.content.ContextCompat
import app.date.DateUtils2
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeOneData

class ProgrammeSelectAdapter :
    ListenerBaseAdapter<ProgrammeOneData, BaseViewHolder>(R.layout.live_programme_select_dialog_item) {

    /**
     * Index of the selected row; -1 is the starting value and stands for no selection.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ProgrammeOneData) {
        holder.setText(R.id.title, DateUtils2.formatMillis("yyyy-MM-dd", item.programDate))
        // The count is the size of programList, put into the format held in the string resource.
        holder.setText(R.id.content, getString2(R.string.live_programme_has_programme).format(item.programList?.size))
        // A full rebind, such as after setList, redraws the border from the stored position.
        if (getItemPosition(item) == selectedPosition) {
            holder.getView<ConstraintLayout>(R.id.constraint).background = ContextCompat.getDrawable(
                context,
                com.lannonex.base.R.drawable.base_shape_f9f9f9_12dp_border_theme_1dp,
            )
        } else {
            holder.getView<ConstraintLayout>(R.id.constraint).background = ContextCompat.getDrawable(
                context,
                com.lannonex.base.R.drawable.base_shape_f9f9f9_12dp,
            )
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProgrammeOneData,
        payloads: List<Any>,
    ) {
        payloads.forEach {
            // Only Boolean payloads are applied, and each one just swaps the background; any other
            // payload changes nothing.
            if (it is Boolean) {
                if (it){
                    holder.getView<ConstraintLayout>(R.id.constraint).background = ContextCompat.getDrawable(
                        context,
                        com.lannonex.base.R.drawable.base_shape_f9f9f9_12dp_border_theme_1dp,
                    )
                } else {
                    holder.getView<ConstraintLayout>(R.id.constraint).background = ContextCompat.getDrawable(
                        context,
                        com.lannonex.base.R.drawable.base_shape_f9f9f9_12dp,
                    )
                }
            }
        }
    }

}
