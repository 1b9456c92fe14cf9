/*
 * Binds one row per programme in a channel's schedule: title, start time, and a counter. While a
 * programme is live, the row shows online viewers with a Lottie animation. Otherwise it shows
 * subscribers and a subscribe icon that reflects isSubscribe. Live state is worked out from the
 * current time on every bind, so rows change only when they are rebound. The drawables and the
 * tomorrow label are loaded lazily once per adapter and shared by all rows.
 */
package com.lannonex.fenbevo.ui.main.home.official

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setVisibleOrGone
import com.lannonex.widget.IconFontView
import app.date.DateUtils2
import logging.Loggable
import app.recycler.ListenerBaseAdapter
import java.util.Calendar

class OfficialProgramAdapter : ListenerBaseAdapter<ProgrammeData, BaseViewHolder>(R.layout.app_home_official_room_item_program_list), Loggable{

    /**
     * A single instance is shared by every row. Its bounds are set again on each bind before use.
     */
    val onLinePeopleDrawable: Drawable? by lazy {
        R.drawable.app_main_fm_online_people.getDrawable()
    }

    val onLineSubscribeDrawable: Drawable? by lazy {
        R.drawable.app_main_fm_subscribe_line.getDrawable()
    }

    val tomorrowDataString by lazy {
        getString2(R.string.app_main_fm_program_tomorrow)
    }

    override fun convert(holder: BaseViewHolder, item: ProgrammeData) {
        holder.setText(R.id.tv_title,item.programTheme)
        holder.setText(R.id.tv_time,formatStartTime(item))
        val tvSubscribe = holder. getView<TextView>(R.id.tv_subscribe)
        val ivSubscribe = holder. getView<IconFontView>(R.id.iv_subscribe)
        val iavLottie = holder. getView<LottieAnimationView>(R.id.lottieAnimationView)
        val vLine = holder.getView<View>(R.id.v_line)
        // Hides the divider under the last row. For example, with three items only layoutPosition
        // 2 hides it.
        if (holder.layoutPosition == data.size-1){
            vLine.setVisibleOrGone(false)
        }else{
            vLine.setVisibleOrGone(true)
        }
        //直播中
        if ((item.programStartDate ?: 0L) < DateUtils2.currentTimeMillis() &&
            (item.programEndDate?:0L) > DateUtils2.currentTimeMillis()){
            // Live means start < now < end, strictly. A missing end date counts as 0, so such a
            // programme is never live. A missing start date counts as 0 and passes the check.
            iavLottie.setVisibleOrGone(true)
            iavLottie.resumeAnimation()
            ivSubscribe.setVisibleOrGone(false)
            tvSubscribe.text = (item.onlinePeopleNumber ?: 0).toString()
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have zero size.
            onLinePeopleDrawable?.setBounds(
                0,
                0,
                onLinePeopleDrawable?.minimumWidth ?: 0,
                onLinePeopleDrawable?.minimumHeight ?: 0,
            )
            tvSubscribe.setCompoundDrawables(
                onLinePeopleDrawable,
                null,
                null,
                null
            )
        }else{
            iavLottie.setVisibleOrGone(false)
            ivSubscribe.setVisibleOrGone(true)
            tvSubscribe.text = (item.subscribeNumber ?: 0).toString()
            onLineSubscribeDrawable?.setBounds(
                0,
                0,
                onLineSubscribeDrawable?.minimumWidth ?: 0,
                onLineSubscribeDrawable?.minimumHeight ?: 0,
            )
            tvSubscribe.setCompoundDrawables(
                onLineSubscribeDrawable,
                null,
                null,
                null
            )

            // A null isSubscribe is treated as not subscribed and gets the line icon.
            if (item.isSubscribe == true){
                // icon for an already subscribed programme
                ivSubscribe.setText(BaseR.string.base_ic_notice_fill)
            }else{
                ivSubscribe.setText(com.lannonex.base.R.string.base_ic_notice_line)
            }

        }

    }

    fun formatStartTime(item: ProgrammeData): String? {
        // With no start time, the time text is set to null.
        val startTime = item.getStartTime() ?: return null

        // Today gives only HH:mm, such as 09:30. The next calendar day gives the tomorrow label, a
        // space and 09:30. Any other day, past or later, gives month/day and then time.
        if (DateUtils2.isSameDayCalendars(Calendar.getInstance(), startTime))
            return DateUtils2.formatWith("HH:mm", startTime.time)

        val tomorrow = Calendar.getInstance()
        // Calendar.add rolls over month and year ends, so the last day of a month still finds the
        // correct tomorrow.
        tomorrow.add(Calendar.DATE, 1)
        if (DateUtils2.isSameDayCalendars(tomorrow, startTime))
            return "$tomorrowDataString ${DateUtils2.formatWith("HH:mm", startTime.time)}"

        return DateUtils2.formatWith("MM/dd HH:mm", startTime.time)
    }

}
