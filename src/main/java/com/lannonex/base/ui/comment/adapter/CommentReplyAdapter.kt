/*
 * Binds comment beans into rows whose content line reads commenter, a reply word, the replied-to
 * name and the text, with names and text in separate colors, and highlights one row. The full
 * convert picks a layout from two things: whether the item has a reply target, and whether
 * loginAuthor matches the commenter or that target. When the login author commented with no reply
 * target, the constructor's nickName fills the target slot. updateSelection stores a position and
 * rebinds every row with payload 1. The payload overload answers that by only toggling the root
 * view's selected state, leaving the text as it is.
 */
package com.lannonex.base.ui.comment.adapter

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.StringUtils
import app.recycler.ListenerBaseAdapter

//评论详情-被回复列表
class CommentReplyAdapter(
    var loginAuthor: String,
    var nickName: String,
) : ListenerBaseAdapter<CommentBean, BaseViewHolder>(R.layout.base_item_details_comment_reply),
    PositionSelectable {

    companion object

    /**
     * Highlighted row position, or NO_POSITION when none; written only by updateSelection and
     * compared with each holder's absolute adapter position.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        // Set on every full bind, so a recycled view never keeps the highlight of the row it
        // showed before.
        holder.getView<View>(R.id.layout_root).isSelected = holder.absoluteAdapterPosition == selectedPosition
        // An item without a commenter gets its content and time text cleared.
        if (item.commentUserSimpleInfo != null) {
            when {
                // The three checks below are separate ifs, not else branches. If loginAuthor
                // matches both the commenter and the reply target, the second builder overwrites
                // the first. The third runs only when neither matches.
                item.replyUserSimpleInfo != null -> {
                    // The commenter name goes through StringUtils.ellipsize(…, 5), while the reply
                    // target's name is shown uncut.
                    if (loginAuthor == item.commentUserSimpleInfo?.login) {
                        holder.getView<TextView>(R.id.tvContent)?.let {
                            SpannableTextBuilder(it)
                                .appendStyledText(
                                    "${StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName
                                        ?: "", 5)}  ",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    " ${getString2(R.string.base_reply)} ",
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .appendStyledText(
                                    "${item.replyUserSimpleInfo?.remarkOrNickName ?: ""}",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    "：",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    "${item.text ?: ""}",
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .show()
                        }
                    }
                    // Builds the same sequence of spans as the block above, so the login author
                    // sees one format whether they wrote the reply or received it.
                    if (loginAuthor == item.replyUserSimpleInfo?.login) {
                        holder.getView<TextView>(R.id.tvContent)?.let {
                            SpannableTextBuilder(it)
                                .appendStyledText(
                                    "${StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName
                                        ?: "", 5)}  ",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    " ${getString2(R.string.base_reply)} ",
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .appendStyledText(
                                    item.replyUserSimpleInfo?.remarkOrNickName ?: "",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    "：",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    "${item.text ?: ""}",
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .show()
                        }
                    }
                    // Unlike the two blocks above, the reply word has no surrounding spaces and
                    // both names go through ellipsize(…, 5). The target name carries two leading
                    // spaces and the colon inside its own span, for example "A  reply  B：text".
                    if (loginAuthor != item.commentUserSimpleInfo?.login && loginAuthor != item.replyUserSimpleInfo?.login) {
                        holder.getView<TextView>(R.id.tvContent)?.let {
                            SpannableTextBuilder(it)
                                .appendStyledText(
                                    "${StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName
                                        ?: "", 5)}  ",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    getString2(R.string.base_reply),
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .appendStyledText(
                                    "  ${StringUtils.ellipsize(item.replyUserSimpleInfo?.remarkOrNickName
                                        ?: "", 5)}：",
                                    context.getColor(R.color.base_color_000000_90)
                                )
                                .appendStyledText(
                                    "${item.text ?: ""}",
                                    R.color.base_color_8D8D8E.getColor()
                                )
                                .show()
                        }
                    }
                }
                // Reached only with no reply target and loginAuthor as the commenter. The target
                // slot then shows the adapter's nickName rather than data from the item, and the
                // commenter name is not shortened here.
                loginAuthor == item.commentUserSimpleInfo?.login -> {
                    holder.getView<TextView>(R.id.tvContent)?.let {
                        SpannableTextBuilder(it)
                            .appendStyledText(
                                item.commentUserSimpleInfo?.remarkOrNickName ?: "",
                                context.getColor(R.color.base_color_000000_90)
                            )
                            .appendStyledText(
                                " ${getString2(R.string.base_reply)} ",
                                R.color.base_color_8D8D8E.getColor()
                            )
                            .appendStyledText(
                                nickName,
                                context.getColor(R.color.base_color_000000_90)
                            ).appendStyledText(
                                "：",
                                context.getColor(R.color.base_color_000000_90)
                            )
                            .appendStyledText(
                                "${item.text ?: ""}",
                                R.color.base_color_8D8D8E.getColor()
                            )
                            .show()
                    }
                }
                else -> {
                    // Any other comment without a reply target shows just "name：text", with the
                    // name in base_color_333333 instead of base_color_000000_90.
                    holder.getView<TextView>(R.id.tvContent)?.let {
                        SpannableTextBuilder(it)
                            .appendStyledText(
                                "${item.commentUserSimpleInfo?.remarkOrNickName ?: ""}：",
                                context.getColor(R.color.base_color_333333)
                            )
                            .appendStyledText(
                                "${item.text ?: ""}",
                                R.color.base_color_8D8D8E.getColor()
                            )
                            .show()
                    }
                }
            }
            // Every item that has a commenter gets its time text, whichever branch built the
            // content.
            holder.setText(R.id.tvTime, item.timeText)
        } else {
            // Clearing both views keeps a recycled holder from showing the previous item's text.
            holder.setText(R.id.tvContent, "")
            holder.setText(R.id.tvTime, "")
        }
    }

    /**
     * Handles partial rebinds; the text spans are only rebuilt by the two-argument convert.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: CommentBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when(it) {
                // Payload 1 is the marker sent by updateSelection. Only the highlight is
                // refreshed, and any other payload value is ignored.
                1-> {
                    holder.getView<View>(R.id.layout_root).isSelected = holder.absoluteAdapterPosition == selectedPosition
                }
            }
        }

    }
    override fun updateSelection(position: Int?) {
        // Passing null clears the highlight.
        selectedPosition = position ?: RecyclerView.NO_POSITION
        // Every row is notified because the previously highlighted position is not kept, so the
        // old highlight must also be cleared. With itemCount 0 the range is empty.
        notifyItemRangeChanged(0, itemCount, 1)
    }
}
