/*
 * Collects date-picker settings through chained setters, and create() passes them with a custom
 * bottom-sheet layout to TimePickerBuilder. Each wheel change updates selectedDate, and only the
 * layout's confirm button hands that value to the select listener. Both the title bar's left
 * button and confirm dismiss the dialog. Setters must run before create(), which reads the fields
 * once, and the dialog callbacks need the pickView that create() assigns.
 */
package com.lannonex.base.support.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.R
import com.garrilix.titlebar.SuperTitleBar
import com.garrilix.titlebar.setOnLeftClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import logging.Loggable
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 统一日期选择器
 * @properties type 默认：年月日
 */
class DatePickerBuilder(val context: Context) : Loggable {
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var defaultDate: Calendar? = null
    private var selectedDate: Calendar? = null
    private var title: String? = null
    private var selectListener: ((Calendar) -> Unit)? = null
    /**
     * Six column flags with only the first three on, matching the year-month-day default in the
     * class doc.
     */
    private var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    private lateinit var pickView: TimePickerView
    fun create(): TimePickerView {
        // With no default set, the picker opens on the current time, which is also the value
        // confirmed if the wheel is never moved.
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance()
            defaultDate!!.time = Date()
        }
        // Shares the default Calendar instance, and wheel changes replace this reference with a
        // new Calendar instead of changing the default.
        selectedDate = defaultDate
        pickView = TimePickerBuilder(context, null)
            .setRangDate(startDate, endDate)
            .setDate(defaultDate)
            .isCyclic(true)
            .setLineSpacingMultiplier(2.5f)
            .setType(type)
            .setOutSideCancelable(false)
            .setLayoutRes(R.layout.base_dialog_bottom_sheet_date_picker) { view ->
                bindDialogView(view)
            }
            .setTimeSelectChangeListener { date ->
                onDateSelected(date)
            }
            .build()
        return pickView
    }

    /**
     * Runs on each wheel change, so selectedDate tracks the date currently shown.
     */
    private fun onDateSelected(date: Date) {
        logE("选择的日期" + date.time)
        val calendar = Calendar.getInstance()
        calendar.time = date
        selectedDate = calendar
    }

    private fun bindDialogView(v: View) {
        v.findViewById<SuperTitleBar>(R.id.titleBar)?.apply {
            setOnLeftClickListener {
                pickView.dismiss()
            }
            setTitle(this@DatePickerBuilder.title)
        }
        v.findViewById<TextView>(R.id.tv_confirm)?.apply {
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    // Drops confirm taps within 800 ms of the last accepted one on the
                    // elapsed-realtime clock, so taps at 1000 and 1500 ms act once because 500 is
                    // not above 800.
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                        selectedDate?.let { selectListener?.invoke(it) }
                        pickView.dismiss()
                    }
                }
            })
        }
    }

    fun setDefaultDate(calendar: Calendar): DatePickerBuilder {
        defaultDate = calendar
        return this
    }

    fun setSelectListener(listener: (Calendar) -> Unit): DatePickerBuilder {
        selectListener = listener
        return this
    }

    fun setDateRange(startDate: Calendar?, endDate: Calendar?): DatePickerBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setTitle(title: String): DatePickerBuilder {
        this.title = title
        return this
    }

    fun setType(type: BooleanArray): DatePickerBuilder {
        // Arrays of any other length are ignored and the previous flags are kept.
        if (type.size == 6) {
            this.type = type
        }
        return this
    }

}
