package com.lannonex.moment.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lannonex.base.data.model.comment.CommentBean

/**
 * The comment a user left on a moment, shown under the moment in that user's comment list.
 */
class MomentCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setData(comment: CommentBean?) {
        text = comment?.text.orEmpty()
    }
}
