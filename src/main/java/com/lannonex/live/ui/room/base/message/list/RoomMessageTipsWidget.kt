package com.lannonex.live.ui.room.base.message.list

import android.content.Context
import com.lannonex.utils.ktx.getString2
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.lannonex.live.R
import com.lannonex.utils.StringUtils
import logging.Loggable

class RoomMessageTipsWidget : AppCompatTextView, Loggable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 使用动画设置 translation Y 属性。
     *
     * @param translationY translation Y 值
     * @param duration 动画时长，可选，默认为 300 毫秒
     */
    fun animateTranslationY(translationY: Float, duration: Long = 300) {
        animate().setDuration(duration).translationY(translationY).setInterpolator(DecelerateInterpolator()).start()
    }

    fun updateTips(tips: String?) {
        logD("updateTips() tips:$tips")
        if (tips != null && tips.isNotEmpty()) {
            setText(tips)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 更新新消息提示
     */
    fun setNewMessageCount(offset: Int) {
        if (offset > 0) {
            val tips = String.format(
                    getString2(R.string.live_room_new_message_format),
                    StringUtils.formatCount(offset, 99, "+")
            )
            updateTips(tips)
        } else {
            updateTips(null)
        }
    }


}
