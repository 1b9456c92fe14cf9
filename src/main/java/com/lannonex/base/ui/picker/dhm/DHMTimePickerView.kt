/*
 * Drives three wheels that pick a day, an hour and a minute between minTime and maxTime. Each
 * wheel's range depends on the wheel above it: the first day's hours start at minTime's hour, the
 * last day's hours end at maxTime's hour, and minutes are clipped the same way. Moving the day
 * wheel refills the hour and minute wheels, and moving the hour wheel refills the minute wheel,
 * keeping positions where they still fit. getCurrentTime rebuilds the picked moment from the three
 * wheel positions.
 */
package com.lannonex.base.ui.picker.dhm

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.lannonex.base.R
import logging.Loggable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import picker.DhmTimePickerBase

class DHMTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Loggable {

    /**
     * Used only in reset passes to choose the starting wheel positions, and applyOptions clamps it
     * into the range.
     */
    @JvmField
    var selectedTime : Calendar? = null

    /**
     * Until applyOptions replaces them, the range runs from construction time to one year later.
     */
    @JvmField
    var minTime: Calendar = Calendar.getInstance()
    @JvmField
    var maxTime: Calendar = Calendar.getInstance().apply {
        add(Calendar.YEAR, 1)
    }

    @JvmField
    var dayFormat : DateFormat? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.base_time_picker_view_d_h_m, this, true)

        wheelViewD?.setupStyle()
        wheelViewH?.setupStyle()
        wheelViewM?.setupStyle()

        // The minute wheel has no listener, since no other wheel depends on it.
        wheelViewD?.setOnItemSelectedListener { index ->
            onDayWheelSelected(index)
        }
        wheelViewH?.setOnItemSelectedListener { index ->
            onHourWheelSelected(index)
        }
    }

    private fun onDayWheelSelected(index: Int) {
        populateHours(false)
        populateMinutes(false)
    }
    private fun onHourWheelSelected(index: Int) {
        populateMinutes(false)
    }

    /**
     * Midnight of minTime's date plus the day wheel's index in days, which matches the way
     * populateDays lists the days.
     */
    private fun getCurrentDay(): Calendar {
        return Calendar.getInstance().apply {
            this.timeInMillis = minTime.timeInMillis
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }.apply {
            add(Calendar.DATE, wheelViewD?.currentItem ?: 0)
        }
    }

    private fun getCurrentHour(): Calendar {
        val day = getCurrentDay()
        // On minTime's day the hour list starts at minTime's hour, so index 0 maps there. For
        // example, with a min of 14:30 and index 2 on that day, the hour becomes 16.
        val min = if (day.isSameDay(minTime)) minTime[Calendar.HOUR_OF_DAY] else 0
        day[Calendar.HOUR_OF_DAY] = min + (wheelViewH?.currentItem ?: 0)
        return day
    }
    fun getCurrentTime(): Calendar {
        val hour = getCurrentHour()
        // Minutes are offset the same way. With a min of 14:30 and hour 14 picked on that day,
        // index 5 gives 14:35, and seconds stay 0 from getCurrentDay.
        val min = if (hour.isSameHour(minTime)) minTime[Calendar.MINUTE] else 0
        hour[Calendar.MINUTE] = min + (wheelViewM?.currentItem ?: 0)
        return hour
    }

    private fun Calendar.isSameHour(other : Calendar) : Boolean {
        return isSameDay(other) && this[Calendar.HOUR_OF_DAY] == other[Calendar.HOUR_OF_DAY]
    }

    private fun Calendar.isSameDay(other : Calendar) : Boolean {
        return this[Calendar.YEAR] == other[Calendar.YEAR] && this[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR]
    }

    /**
     * Each access looks the view up again, and a missing id yields null, so the safe calls skip
     * that wheel.
     */
    private val wheelViewD : WheelView? get() = findViewById(R.id.wheel_day)
    private val wheelViewH : WheelView? get() = findViewById(R.id.wheel_hour)
    private val wheelViewM : WheelView? get() = findViewById(R.id.wheel_min)

    private fun WheelView.setupStyle() {
        setAlphaGradient(true)
        setCyclic(false)
        setItemsVisibleCount(7)
        setTextSize(20f)
        setLineSpacingMultiplier(2.5f)
        setTextColorOut(context.getColor(R.color.base_color_000000_40))
        setTextColorCenter(context.getColor(R.color.base_color_000000_90))
    }

    /**
     * Must run before any populate call, since those calls read minTime, maxTime, selectedTime and
     * dayFormat.
     */
    fun applyOptions(builder: DhmTimePickerBase) {
        val selectedTime = builder.defaultTime
        minTime = builder.startTime
        maxTime = builder.endTime

        // A default outside the allowed range falls back to the start time
        this.selectedTime = when {
            selectedTime == null -> minTime
            selectedTime < minTime || selectedTime > maxTime -> minTime
            else -> selectedTime
        }

        dayFormat = builder.dateFormat ?: SimpleDateFormat("MM/dd E")
    }

    fun formatDay(calendar: Calendar): String {
        return try {
            // Any exception, including the one the !! throws when dayFormat is unset, falls back
            // to the bare day-of-month number.
            dayFormat!!.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            calendar[Calendar.DAY_OF_MONTH].toString()
        }
    }

    fun populateDays(reset : Boolean) {
        val style = mutableListOf<String>()
        var currentDay : Int? = null
        val tmp = Calendar.getInstance().apply {
            timeInMillis = minTime.timeInMillis
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
        // Days are counted from midnight of minTime's date, so maxTime's date is always listed.
        // For example, with a min of 20:00 on the 1st and a max of 10:00 on the 3rd, the 1st,
        // 2nd and 3rd appear.
        while (tmp <= maxTime) {
            if (reset && currentDay == null && selectedTime != null) {
                if (selectedTime!!.isSameDay(tmp)) {
                    currentDay = style.size
                }
            }
            style.add(formatDay(tmp))
            tmp.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Read before the adapter is replaced, so a non-reset pass keeps the old index unless the
        // new list is too short, in which case the index returns to 0.
        val lastDay = wheelViewD?.currentItem ?: 0
        wheelViewD?.adapter = ArrayWheelAdapter(style)
        if (reset) {
            // If no listed day matches selectedTime, the first day is chosen.
            wheelViewD?.currentItem = (currentDay ?: 0).coerceAtLeast(0)
        } else {
            if (lastDay >= (wheelViewD?.itemsCount ?: 0)) {
                wheelViewD?.currentItem = 0
            }
        }
    }

    fun populateHours(reset: Boolean) {
        val currentDay = getCurrentDay()

        // Only the first and last days are cut short. For example, with a max of 10:45 on the 3rd,
        // that day lists hours 0 through 10.
        val firstHour = if (currentDay.isSameDay(minTime)) minTime[Calendar.HOUR_OF_DAY] else 0
        val lastHour = if (currentDay.isSameDay(maxTime)) maxTime[Calendar.HOUR_OF_DAY] else 23

        val lastHourPosition = wheelViewH?.currentItem ?: 0
        wheelViewH?.adapter = NumericWheelAdapter(firstHour, lastHour)

        if (reset) {
            val selectedHour = selectedTime?.get(Calendar.HOUR_OF_DAY) ?: 0
            // The wheel index is the selected hour minus the first listed hour, and coercion puts
            // a selected hour below the range at index 0.
            wheelViewH?.currentItem = (selectedHour - firstHour).coerceAtLeast(0)
        } else {
            if (lastHourPosition >= (wheelViewH?.itemsCount ?: 0)) {
                wheelViewH?.currentItem = 0
            }
        }
    }

    fun populateMinutes(reset: Boolean) {
        val currentHour = getCurrentHour()

        // The same clipping applies one level down: only minTime's and maxTime's exact hours list
        // a partial minute range.
        val firstMin = if (currentHour.isSameHour(minTime)) minTime[Calendar.MINUTE] else 0
        val lastMin = if (currentHour.isSameHour(maxTime)) maxTime[Calendar.MINUTE] else 59

        val lastMinPosition = wheelViewM?.currentItem ?: 0
        wheelViewM?.adapter = NumericWheelAdapter(firstMin, lastMin)

        if (reset) {
            val selectedMin = selectedTime?.get(Calendar.MINUTE) ?: 0
            wheelViewM?.currentItem = (selectedMin - firstMin).coerceAtLeast(0)
        } else {
            if (lastMinPosition >= (wheelViewM?.itemsCount ?: 0)) {
                wheelViewM?.currentItem = 0
            }
        }
    }



    /**
     * Order matters, because hours read the day wheel's position and minutes read the hour wheel's
     * position, so each wheel is filled after the one above it.
     */
    fun setup(builder: DhmTimePickerBase) {
        applyOptions(builder)
        populateDays(true)
        populateHours(true)
        populateMinutes(true)
    }


}
