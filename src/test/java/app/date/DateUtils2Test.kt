/*
 * Checks DateUtils2 against the live clock and the default time zone under Robolectric. It covers
 * relative time and relative date labels, fixed patterns and parsing, star signs on their boundary
 * days, calendar-day differences, and the clock time of an instant in a named zone. Many expected
 * values come from DateUtils2's own formatters, so those checks pin which branch is taken rather
 * than the pattern itself.
 */
package app.date

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtils2Test {

    /**
     * Only labels are compared, so the milliseconds that pass between building this Date and
     * formatting it do not change the branch.
     */
    private fun minutesAgo(minutes: Long) = Date(System.currentTimeMillis() - minutes * 60_000L)

    @Test
    fun relativeTimeCountsMinutesThenHoursThenDays() {
        assertEquals("Just now", DateUtils2.formatRelativeTimeDate(minutesAgo(2)))
        assertEquals("30 minutes ago", DateUtils2.formatRelativeTimeDate(minutesAgo(30)))
        // An hour in the future is not counted in minutes, so it falls through to the full
        // date-time format.
        val future = Date(System.currentTimeMillis() + 3_600_000L)
        assertEquals(DateUtils2.formatDateTime(future), DateUtils2.formatRelativeTimeDate(future))
        // Calendar arithmetic keeps the wall-clock time, so this is two calendar days back rather
        // than exactly 48 hours.
        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time
        assertEquals(DateUtils2.formatDateTime(twoDaysAgo), DateUtils2.formatRelativeTimeDate(twoDaysAgo))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        assertEquals("Yesterday " + DateUtils2.formatTimeWithSeconds(yesterday), DateUtils2.formatRelativeTimeDate(yesterday))
    }

    @Test
    fun relativeDateNamesTodayYesterdayAndTheDayBefore() {
        val now = Date()
        // A date from today is shown as its time only.
        assertEquals(DateUtils2.formatTime(now), DateUtils2.formatRelativeDate(now))
        val day = Calendar.getInstance()
        day.add(Calendar.DAY_OF_MONTH, -1)
        assertEquals("Yesterday", DateUtils2.formatRelativeDate(day.time))
        day.add(Calendar.DAY_OF_MONTH, -1)
        assertEquals("The day before yesterday", DateUtils2.formatRelativeDate(day.time))
        // The five-argument set leaves seconds and milliseconds at their current values, which a
        // minute-precision expectation ignores.
        val longAgo = Calendar.getInstance().apply { set(2001, Calendar.MARCH, 4, 5, 6) }.time
        assertEquals("2001-03-04 05:06", DateUtils2.formatRelativeDate(longAgo))
        assertEquals("2001-03-04", DateUtils2.formatRelativeDate(longAgo, isAppendTime = false))
    }

    @Test
    fun formatsAndParsesWithPatterns() {
        val date = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 29, 13, 7, 9) }.time
        assertEquals("2024-02-29 13:07:09", DateUtils2.formatDateTime(date))
        assertEquals("24.02.29", DateUtils2.formatMillis("yy.MM.dd", date.time))
        // date keeps the current milliseconds, while the parsed value has none, so both sides are
        // compared in whole seconds.
        assertEquals(date.time / 1000, DateUtils2.parseDateTime("2024-02-29 13:07:09")!!.time / 1000)
        assertNull(DateUtils2.parseDateTime("not a date"))
        assertNull(DateUtils2.formatWith("yyyy", null))
    }

    @Test
    fun starSignsChangeOnTheirFirstDay() {
        // Each sign starts on its first day: 19 January is still Capricorn, 20 January is
        // Aquarius, and 22 December is Capricorn again. Month 13 has no sign.
        assertEquals("Capricorn", DateUtils2.getConstellation(1, 19))
        assertEquals("Aquarius", DateUtils2.getConstellation(1, 20))
        assertEquals("Sagittarius", DateUtils2.getConstellation(12, 21))
        assertEquals("Capricorn", DateUtils2.getConstellation(12, 22))
        assertNull(DateUtils2.getConstellation(13, 1))
    }

    @Test
    fun daysAreCountedBetweenCalendarDaysNotBy24Hours() {
        // The two times are two minutes apart across midnight, yet they count as one calendar day.
        // The sign of the result follows the argument order.
        val late = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 23, 59) }.timeInMillis
        val early = Calendar.getInstance().apply { set(2024, Calendar.MAY, 2, 0, 1) }.timeInMillis
        assertEquals(1L, DateUtils2.diffDays(early, late))
        assertEquals(-1L, DateUtils2.diffDays(late, early))
    }

    @Test
    fun aZonesClockShowsTheGivenInstant() {
        // 90 minutes after the epoch is 01:30 in UTC and 09:30 in a zone eight hours ahead.
        assertEquals("01:30", DateUtils2.getZoneTime(90 * 60_000L, "UTC"))
        assertEquals("09:30", DateUtils2.getZoneTime(90 * 60_000L, "Asia/Shanghai"))
    }
}
