/*
 * Edit text that inserts @-mentions as text tagged with an AtSpan holding the mentioned UserBean,
 * reads that user back from an intact span, and deletes a whole mention once one character at its
 * end is removed. Insertion writes plain text, rebuilds the content as a SpannableString carrying
 * the span, then resets the text and cursor.
 */
package com.lannonex.live.support.widget.at

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import span.AtSpan
import span.SpanRange
import com.lannonex.base.data.model.user.UserBean

class AtEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 插入@用户
     */
    fun insertAtMention(nobleTip: String?, mention: String?, user: UserBean?) {
        if (nobleTip == null || mention == null || user == null) {
            return
        }

        val sb = StringBuilder()
        if (!TextUtils.isEmpty(nobleTip)) {
            sb.append(nobleTip).append(mention).append(" ")
        } else {
            sb.append(mention).append(" ")
        }
        text?.insert(selectionStart, sb.toString())

        val ss = SpannableString(this.text)
        // After the insert, selectionEnd sits past the new text, so subtracting its length gives
        // the mention start; e.g. a cursor at 5 and inserting "@Ann " (5 chars) gives the range
        // 5..10.
        val mentionPosition = selectionEnd - sb.toString().length
        val spanRange = SpanRange(mentionPosition, selectionEnd, sb.toString())
        setAtSpan(ss, spanRange, user)
        setText(ss)
        setSelection(spanRange.end)
    }

    /**
     * 设置@内容的span
     */
    private fun setAtSpan(editable: Spannable, spanRange: SpanRange, user: UserBean) {
        val buttonSpan = AtSpan(spanRange.text, user)
        editable.setSpan(buttonSpan, spanRange.start, spanRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 获取@的用户信息
     */
    fun getAtUserInfo(): UserBean? {
        val editable = this.text
        editable?.let {
            val spans = editable.getSpans(0, it.length, AtSpan::class.java)
            for (myBuilt in spans) {
                // A span counts only while its covered text still equals the stored mention, so
                // partly edited mentions are skipped and the first intact one wins.
                val text = editable.toString().substring(editable.getSpanStart(myBuilt), editable.getSpanEnd(myBuilt))
                if (text == myBuilt.mention) {
                    return myBuilt.user
                }
            }
        }
        return null
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Only single-character deletions are checked; start is where the removed character was,
        // so a span now ending there has lost its last character.
        if (lengthBefore == 1 && lengthAfter == 0) {
            val editable = this.text
            editable?.let {
                val spans = editable.getSpans(0, it.length, AtSpan::class.java)
                for (myBuilt in spans) {
                    if (editable.getSpanEnd(myBuilt) == start) {
                        // @内容被删掉一个字符时，删除整段@内容
                        if (!text.toString().contains(myBuilt.mention!!)) {
                            editable.delete(editable.getSpanStart(myBuilt), editable.getSpanEnd(myBuilt))
                            return
                        }
                    }
                }
            }
        }
    }

}
