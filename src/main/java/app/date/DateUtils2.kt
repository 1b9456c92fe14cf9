/*
 * Converts between epoch milliseconds, Date, Calendar and text, and answers calendar questions
 * such as relative labels, same-day or same-month tests, date arithmetic and differences. Most
 * Date overloads pass date?.time to a millis overload, so a null input travels down to toCalendar
 * or toDate, and the caller turns that null into a null result or false. All pattern formatting
 * and parsing goes through formatWith and parseDate, which hand the pattern to
 * ThreadLocalDateFormats. Calendar work uses Calendar.getInstance, so it runs in the default time
 * zone; getZoneTime instead uses the zone it is given, and getDayStart uses raw offset arithmetic.
 */
package app.date

import com.lannonex.utils.R
import com.lannonex.utils.ktx.getString3
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日期时间工具类。
 */
object DateUtils2 {

    /**
     * Returns null for null millis; otherwise wraps the value in a Date and defers to
     * formatRelativeDate, so both entry points give the same labels. Omitted label defaults are
     * read from resources again on every call.
     */
    fun formatRelative(
        millis: Long?,
        isAppendTime: Boolean = true,
        yesterday: String = getString3(R.string.utils_yesterday),
        yesterday2: String = getString3(R.string.utils_the_day_before_yesterday)
    ): String? {
        val date = toDate(millis) ?: return null
        return formatRelativeDate(date, isAppendTime, yesterday, yesterday2)
    }

    fun formatRelativeDate(
        date: Date?,
        isAppendTime: Boolean = true,
        yesterday: String = getString3(R.string.utils_yesterday),
        yesterday2: String = getString3(R.string.utils_the_day_before_yesterday)
    ): String? {
        if (date == null) return null

        // Calculate relative days based on date (not actual time difference)
        val dayDiff = diffDays(date.time, System.currentTimeMillis())

        // dayDiff is the date's local midnight minus today's, in whole days, so past dates are
        // negative. A time at 23:59 yesterday gives -1 even if it was only minutes ago. Future
        // dates fall to the else branch. Today shows only HH:mm whatever isAppendTime says, and ""
        // if formatting returns null.
        val dayStr: String? = when {
            dayDiff != null && dayDiff == 0L -> formatTime(date) ?: ""
            dayDiff != null && dayDiff == -1L -> yesterday
            dayDiff != null && dayDiff == -2L -> yesterday2
            else -> {
                // The year is dropped when the date falls in the current calendar year;
                // isAppendTime only affects this branch.
                val format = if (isSameYearDate(date, Date())) {
                    if (isAppendTime) "MM-dd HH:mm" else "MM-dd"
                } else {
                    if (isAppendTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
                }
                formatWith(format, date)
            }
        }
        return dayStr
    }

    fun formatRelativeTime(millis: Long?): String? {
        val date = toDate(millis) ?: return null
        return formatRelativeTimeDate(date)
    }

    /**
     * Picks a bucket from the elapsed whole minutes, now minus date, truncated toward zero.
     * Example: 3 minutes ago gives the "just" text, and 45 minutes gives "45" plus the minutes-ago
     * text. A date 30 s in the future gives -30000/60000 = 0, not below zero, so it also shows
     * "just".
     */
    fun formatRelativeTimeDate(date: Date?): String? {
        if (date == null) return null
        val nowMs = System.currentTimeMillis()
        val dataMs = date.time

        val diffMinutes = diffMinutes(nowMs, dataMs) ?: return null

        if (diffMinutes < 0) return formatDateTime(date)
        if (diffMinutes < 5) return getString3(R.string.utils_just)
        if (diffMinutes < 60) return diffMinutes.toString() + getString3(R.string.utils_minutes_ago)

        // The sign here is now minus date, so the past is positive, which is the opposite order to
        // formatRelativeDate. The same calendar day gives truncated whole hours. The previous day
        // gives the yesterday label with HH:mm:ss. Anything else gives the full date-time.
        val dayDiff = diffDays(nowMs, dataMs)
        return when {
            dayDiff != null && dayDiff == 0L -> diffHours(nowMs, dataMs).toString() + getString3(R.string.utils_hour_ago)
            dayDiff != null && dayDiff == 1L -> getString3(R.string.utils_yesterday) + " " + formatTimeWithSeconds(date)
            else -> formatDateTime(date)
        }
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Mutates and returns the same instance, so a caller that holds the calendar sees the change;
     * setEndOfDay works the same way.
     */
    fun setStartOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    fun setEndOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar
    }

    /**
     * Builds a fresh calendar in the default zone and truncates it to 00:00:00.000 of that local
     * day.
     */
    fun getStartOfDay(millis: Long?): Calendar? {
        if (millis == null) return null
        val calendar = toCalendar(millis) ?: return null
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Does the same truncation as getStartOfDay, but starts from a Date and returns millis. The
     * field order makes no difference because the calendar recomputes only when timeInMillis is
     * read.
     */
    fun getStartOfDayMillis(date: Date?): Long? {
        val calendar = toCalendarFromDate(date) ?: return null
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun formatDate(date: Date?): String? = formatWith("yyyy-MM-dd", date)

    /**
     * Keeps the current month and time of day and moves the day to the 1st; the pattern then drops
     * the time.
     */
    fun formatFirstDayOfMonth(): String? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return formatWith("yyyy-MM-dd", calendar.time)
    }

    /**
     * Gives the last millisecond of the local day, 23:59:59.999, so the range from
     * getStartOfDayMillis to this value is inclusive at both ends.
     */
    fun getEndOfDayMillis(date: Date?): Long? {
        val calendar = toCalendarFromDate(date) ?: return null
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    fun formatDateMinute(date: Date?): String? = formatWith("yyyy-MM-dd HH:mm", date)

    /**
     * Finds local midnight by arithmetic, using only the zone's fixed raw offset, which does not
     * include daylight saving changes. Example with an offset of +8h (28800000): time 7200000
     * gives offsetTime 36000000 and remainder 36000000, so the result is -28800000, which is 16:00
     * UTC the day before, or local midnight.
     */
    fun getDayStart(time: Long): Long {
        val offset = TimeZone.getDefault().rawOffset
        val offsetTime = time + offset
        val remainder = offsetTime % 86400000L
        return time - remainder
    }

    fun formatDateTime(date: Date?): String? = formatWith("yyyy-MM-dd HH:mm:ss", date)

    /**
     * Goes through the "dd" text and toInt, so "05" becomes 5; getMonth and getYear use the same
     * round trip.
     */
    fun getDayOfMonth(date: Date?): Int? {
        val day = formatDayOfMonth(date) ?: return null
        return day.toInt()
    }

    fun formatYear(date: Date?): String? {
        return formatWith("yyyy", date)
    }

    fun getMonth(date: Date?): Int? {
        val month = formatMonth(date) ?: return null
        return month.toInt()
    }

    fun getYear(date: Date?): Int? {
        val year = formatYear(date) ?: return null
        return year.toInt()
    }

    /**
     * The only formatting path in this object; the pattern is passed through unchanged.
     */
    fun formatWith(format: String, date: Date?): String? {
        return ThreadLocalDateFormats.format(format, date)
    }

    /**
     * The only parsing path in this object; a null or unparsable result comes back as null from
     * ThreadLocalDateFormats as it stands.
     */
    fun parseDate(format: String, dateStr: String?): Date? {
        return ThreadLocalDateFormats.parse(format, dateStr)
    }

    fun parseDateOnly(dateStr: String): Date? = parseDate("yyyy-MM-dd", dateStr)

    fun parseDateTime(dateStr: String): Date? = parseDate("yyyy-MM-dd HH:mm:ss", dateStr)

    fun parseYear(dateStr: String): Date? = parseDate("yyyy", dateStr)

    fun parseMonth(dateStr: String): Date? = parseDate("MM", dateStr)

    fun parseDay(dateStr: String): Date? = parseDate("dd", dateStr)

    fun parseTime(dateStr: String): Date? = parseDate("HH:mm", dateStr)

    fun parseTimeWithSeconds(dateStr: String): Date? = parseDate("HH:mm:ss", dateStr)

    /**
     * Returns the parsed millis as decimal text. When parsing yields null, the nullable Long
     * prints as the string "null", not a Kotlin null.
     */
    fun toTimestamp(dateTimeStr: String?): String {
        val date = parseDate("yyyy-MM-dd HH:mm:ss", dateTimeStr)
        return (date?.time).toString()
    }

    // 返回指定时区中指定时间的 HH:mm
    fun getZoneTime(time: Long, zone: String): String {
        // TimeZone.getTimeZone falls back to GMT for an unrecognized ID. Each field is padded to
        // two digits, so 9:05 becomes "09:05".
        val timeZone = TimeZone.getTimeZone(zone)
        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZone
        calendar.timeInMillis = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return StringBuilder()
            .append(if (hour < 10) "0$hour" else hour.toString())
            .append(':')
            .append(if (minute < 10) "0$minute" else minute.toString())
            .toString()
    }

    fun toDate(millis: Long?): Date? {
        if (millis == null) return null
        return Date(millis)
    }

    /**
     * Any exception while building the calendar becomes a null result, which callers treat the
     * same as a null input.
     */
    fun toCalendar(millis: Long?): Calendar? {
        if (millis == null) return null
        return try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            calendar
        } catch (e: Exception) {
            null
        }
    }

    fun toCalendarFromDate(date: Date?): Calendar? {
        if (date == null) return null
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar
        } catch (e: Exception) {
            null
        }
    }

    fun formatNow(format: String): String? = formatWith(format, Date())

    fun formatMillis(format: String, millis: Long?): String? {
        val date = toDate(millis) ?: return null
        return formatWith(format, date)
    }

    fun formatDayOfMonth(date: Date?): String? = formatWith("dd", date)

    fun formatMonth(date: Date?): String? {
        return formatWith("MM", date)
    }

    fun formatTime(date: Date?): String? {
        return formatWith("HH:mm", date)
    }

    fun formatTimeWithSeconds(date: Date?): String? {
        return formatWith("HH:mm:ss", date)
    }

    /**
     * The year and the month must both match, so March 2023 against March 2024 is false. A null on
     * either side gives false.
     */
    fun isSameMonth(millis1: Long?, millis2: Long?): Boolean {
        val cal1 = toCalendar(millis1)
        val cal2 = toCalendar(millis2)
        return cal1 != null && cal2 != null &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
    }

    fun isSameYear(millis1: Long?, millis2: Long?): Boolean {
        val cal1 = toCalendar(millis1)
        val cal2 = toCalendar(millis2)
        return cal1 != null && cal2 != null && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    fun isSameMonthAsNow(millis: Long): Boolean {
        return isSameMonth(millis, Date().time)
    }

    fun isSameDay(millis1: Long?, millis2: Long?): Boolean {
        val c1 = toCalendar(millis1)
        val c2 = toCalendar(millis2)
        return isSameDayCalendars(c1, c2)
    }

    fun isSameDayAsNow(millis: Long): Boolean {
        return isSameDay(millis, Date().time)
    }

    fun isToday(date: Date?): Boolean {
        if (date == null) return false
        return isSameDayDate(date, Date())
    }

    fun isSameYearDate(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        return isSameYear(date1.time, date2.time)
    }

    fun isSameMonthDate(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        return isSameMonth(date1.time, date2.time)
    }

    fun isSameMonthAsNowDate(date: Date?): Boolean {
        if (date == null) return false
        return isSameMonthDate(date, Date())
    }

    fun isTodayMillis(millis: Long?): Boolean {
        return isSameDay(millis, Date().time)
    }

    fun isTodayDate(date: Date?): Boolean {
        if (date == null) return false
        return isSameDayDate(date, Date())
    }

    fun isSameDayDate(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        return isSameDay(date1.time, date2.time)
    }

    /**
     * Compares year plus day-of-year, which is the local calendar day in each calendar's own zone;
     * both are the default zone when created by toCalendar.
     */
    fun isSameDayCalendars(c1: Calendar?, c2: Calendar?): Boolean {
        return c1 != null && c2 != null &&
                c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * This is the Gregorian rule: 2024 and 2000 are leap years, and 1900 is not.
     */
    fun isLeapYear(year: Int): Boolean {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }

    fun isLeapYearOf(date: Date?): Boolean {
        val year = getYear(date) ?: return false
        return isLeapYear(year)
    }

    /**
     * A null or failed calendar gives false, so isNotAm(null) is true.
     */
    fun isAm(millis: Long?): Boolean {
        val cal = toCalendar(millis) ?: return false
        val ampm = cal.get(Calendar.AM_PM)
        return ampm == Calendar.AM
    }

    fun isAmDate(date: Date?): Boolean {
        val cal = toCalendarFromDate(date) ?: return false
        val ampm = cal.get(Calendar.AM_PM)
        return ampm == Calendar.AM
    }

    fun isNotAm(millis: Long?): Boolean = !isAm(millis)

    fun isNotAmDate(date: Date?): Boolean = !isAmDate(date)

    /**
     * Calendar.add carries into larger fields, so Jan 31 plus 1 gives Feb 1. A negative amount
     * subtracts. The other add helpers follow the same pattern for their field.
     */
    fun addDays(amount: Int, millis: Long?): Date? {
        val calendar = toCalendar(millis) ?: return null
        calendar.add(Calendar.DAY_OF_MONTH, amount)
        return calendar.time
    }

    fun addDaysTo(amount: Int, date: Date?): Date? {
        return addDays(amount, date?.time)
    }

    fun addMinutes(amount: Int, millis: Long?): Date? {
        val calendar = toCalendar(millis) ?: return null
        calendar.add(Calendar.MINUTE, amount)
        return calendar.time
    }

    fun addMinutesTo(amount: Int, date: Date?): Date? {
        return addMinutes(amount, date?.time)
    }

    fun addHours(amount: Int, millis: Long?): Date? {
        val calendar = toCalendar(millis) ?: return null
        // Adding to Calendar.HOUR moves the time by whole hours, the same as HOUR_OF_DAY.
        calendar.add(Calendar.HOUR, amount)
        return calendar.time
    }

    /**
     * Calendar.add clamps the day to the target month's length, so Jan 31 plus 1 month gives the
     * last day of February.
     */
    fun addMonths(amount: Int, millis: Long?): Date? {
        val calendar = toCalendar(millis) ?: return null
        calendar.add(Calendar.MONTH, amount)
        return calendar.time
    }

    fun addSeconds(amount: Int, millis: Long?): Date? {
        val calendar = toCalendar(millis) ?: return null
        calendar.add(Calendar.SECOND, amount)
        return calendar.time
    }

    fun addYears(amount: Int, date: Date?): Date? {
        val calendar = toCalendar(date?.time) ?: return null
        calendar.add(Calendar.YEAR, amount)
        return calendar.time
    }

    fun addHoursTo(amount: Int, date: Date?): Date? = addHours(amount, date?.time)

    fun addMonthsTo(amount: Int, date: Date?): Date? = addMonths(amount, date?.time)

    fun addSecondsTo(amount: Int, date: Date?): Date? = addSeconds(amount, date?.time)

    /**
     * Returns the milliseconds since local midnight, e.g. 09:30 gives 34200000. Exactly midnight
     * returns 0. The 0L fallback would make the whole timestamp count as elapsed time.
     */
    fun timeSinceDayStart(time: Long): Long {
        val startOfDay = getStartOfDayMillis(Date(time)) ?: 0L
        return if (time > startOfDay) time - startOfDay else 0
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0 to 6 with
     * Sunday as 0.
     */
    fun getDayOfWeek(date: Date?): Int? {
        val calendar = toCalendarFromDate(date) ?: return null
        val dow = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return if (dow < 0) 0 else dow
    }

    /**
     * Computes millis1 minus millis2 divided by the per-hour divisor from DateConstants, truncated
     * toward zero. Returns null if either input is null. diffMinutes works the same way with its
     * per-minute divisor.
     */
    fun diffHours(millis1: Long?, millis2: Long?): Long? {
        val diff = diffMillis(millis1, millis2)
        return if (diff != null) diff / DateConstants.millisPerHour() else null
    }

    fun diffMinutes(millis1: Long?, millis2: Long?): Long? {
        val diff = diffMillis(millis1, millis2)
        return if (diff != null) diff / DateConstants.millisPerMinute() else null
    }

    /**
     * Subtracts the two local midnights and divides by a day's millis, so only calendar days
     * count. For example, 00:10 today against 23:50 yesterday gives 1, though they are 20 minutes
     * apart. Failures are printed and returned as null.
     */
    fun diffDays(millis1: Long?, millis2: Long?): Long? {
        return try {
            val c1 = getStartOfDay(millis1)
            val c2 = getStartOfDay(millis2)
            if (c1 == null || c2 == null) return null
            (c1.timeInMillis - c2.timeInMillis) / 86400000L
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Compares only the calendar year numbers, so Dec 31 2023 against Jan 1 2024 gives -1. A null
     * input counts as year 0, so the result is never null.
     */
    fun diffYears(millis1: Long?, millis2: Long?): Int {
        val cal1 = toCalendar(millis1)
        val cal2 = toCalendar(millis2)
        val year1 = cal1?.get(Calendar.YEAR) ?: 0
        val year2 = cal2?.get(Calendar.YEAR) ?: 0
        return year1 - year2
    }

    fun diffMillis(millis1: Long?, millis2: Long?): Long? {
        return if (millis1 != null && millis2 != null) millis1 - millis2 else null
    }

    fun diffMillisDates(dateA: Date?, dateB: Date?): Long? {
        return diffMillis(dateA?.time, dateB?.time)
    }

    /**
     * Computes now minus the date, which is positive for past dates; it is null when date is null.
     */
    fun diffMillisFromNow(date: Date?): Long? {
        return diffMillis(Date().time, date?.time)
    }

    /**
     * Minutes never roll into hours, so 3725000 ms gives 3725 s, which is 62 min 5 s, or "62:05".
     * Anything under one second gives "00:00".
     */
    fun formatDuration(millisecond: Long): String {
        if (millisecond < 1000) return "00:00"
        val totalSeconds = millisecond / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val sb = StringBuilder()
        if (minutes < 10) sb.append("0")
        sb.append(minutes)
        sb.append(":")
        if (seconds < 10) sb.append("0")
        sb.append(seconds)
        return sb.toString()
    }

    /**
     * Indexes DateConstants.constellationNames() with the computed index; it is null when the
     * month is outside 1..12 or the day is null.
     */
    fun getConstellation(month: Int, day: Int): String? {
        val index = getConstellationIndex(month, day) ?: return null
        return DateConstants.constellationNames()[index]
    }

    fun getConstellationOf(millis: Long?): String? {
        val index = getConstellationIndexOf(millis) ?: return null
        return DateConstants.constellationNames()[index]
    }

    fun getConstellationOfDate(date: Date?): String? {
        return getConstellationOf(date?.time)
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added to give the 1..12 month that
     * getConstellationIndex expects.
     */
    fun getConstellationIndexOf(millis: Long?): Int? {
        val calendar = toCalendar(millis) ?: return null
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return getConstellationIndex(month, day)
    }

    fun getConstellationIndexOfDate(date: Date?): Int? {
        return getConstellationIndexOf(date?.time)
    }

    /**
     * Compares the day with the DateConstants.daysInMonth() entry at month-1. On or after that
     * entry it returns month-1. Before it, it returns (month+10)%12, the index one lower, which
     * wraps January to 11. Example: month 3 gives 2 or 1. The day itself is not range-checked.
     */
    fun getConstellationIndex(month: Int?, day: Int?): Int? {
        if (day == null) return null
        if (month == null || month < 1 || month > 12) return null
        return if (day >= DateConstants.daysInMonth()[month - 1]) month - 1 else (month + 10) % 12
    }

    fun getZodiacOf(date: Date?): String? {
        return getZodiac(date?.time)
    }

    fun getZodiac(millis: Long?): String? {
        val index = getZodiacIndex(millis) ?: return null
        return DateConstants.zodiacNames()[index]
    }

    fun getZodiacIndexOf(date: Date?): Int? {
        return getZodiacIndex(date?.time)
    }

    /**
     * Takes the calendar year modulo 12 in the default zone, e.g. 2024 gives 8. The index changes
     * on January 1.
     */
    fun getZodiacIndex(millis: Long?): Int? {
        val calendar = toCalendar(millis) ?: return null
        val year = calendar.get(Calendar.YEAR)
        return year % 12
    }
}
