/*
 * Holds one programme entry whose start, end and day are epoch millis, and derives display
 * strings, range checks, a state and a sort order from them. Start and end are read back as fresh
 * Calendar copies, and moveToDate shifts those copies before writing their millis back. The state
 * and the ordering both compare against DateUtils2's current time.
 */
package com.lannonex.live.data.model.programme

import app.date.DateUtils2
import com.lannonex.base.data.model.common.CommonLabel
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.enums.RoomProgrammeState
import java.io.Serializable
import java.util.Calendar

/**
 * 直播间节目单，预约列表bean类
 */
class ProgrammeData : Serializable, Comparable<ProgrammeData> {

    var createdBy: String? = null
    var displayUserId: String? = null
    var id: String? = null
    var isSubscribe: Boolean? = null
    var labelIconUrl: String? = null
    var labelProgramId: String? = null
    var liveRoomLanguageLabel: ProgrammeLabel? = null
    var login: String? = null
    var onlinePeopleNumber: Int? = null// 实时在线人数
    var programDate: Long? = null
    var programEndDate: Long? = null
    var programLabel: CommonLabel? = null
    var programStartDate: Long? = null // 毫秒
    var programTheme: String? = null
    var roomId: String? = null
    var subscribeNumber: Int? = null
    var tagPosition: Int = 0
    var userInfoDTO: UserInfoBean? = null
    var remind: Boolean? = false // 是否提醒中
    var position = -1
    var canSetProgramDate = true


    /**
     * 获取 节目开始 和 结束时间
     */
    fun formatTime(): String {
        // The format depends on whether start and end fall on the same day: 09:00 to 11:30 gives
        // "09:00-11:30", while a programme crossing midnight gets month/day prefixes on both ends.
        val startTime = getStartTime()
        val endTime = getEndTime()
        val dateUtils = DateUtils2
        return if (dateUtils.isSameDayCalendars(startTime, endTime)) {
            dateUtils.formatWith("HH:mm", startTime?.time) + "-" + dateUtils.formatWith(
                "HH:mm",
                endTime?.time
            )
        } else {
            dateUtils.formatWith("MM/dd HH:mm", startTime?.time) + "-" + dateUtils.formatWith(
                "MM/dd HH:mm",
                endTime?.time
            )
        }
    }

    fun getEndTime(): Calendar? {
        // A null end gives null; otherwise each call builds a new Calendar, so callers may shift
        // it without touching programEndDate.
        if (programEndDate == null) return null
        return Calendar.getInstance().apply { timeInMillis = programEndDate ?: 0L }
    }

    fun getStartTime(): Calendar? {
        if (programStartDate == null) return null
        return Calendar.getInstance().apply { timeInMillis = programStartDate ?: 0L }
    }

    /**
     * @return true time 在节目开始与结束时间之间（含边界），否则 false
     */
    fun isInTimeRange(time: Long): Boolean {
        // A missing bound counts as 0 and both ends are inclusive: with start 100 and end 200,
        // time 200 is in range but 201 is not.
        return time >= (programStartDate ?: 0) && time <= (programEndDate ?: 0)
    }

    /**
     * 调整开始时间
     * @param newStartDate 目标日期
     */
    fun moveToDate(newStartDate: Calendar) {
        val startTime = getStartTime()
        val endTime = getEndTime()

        // The day offset from diffDays, or 0 when it gives null, is added to both copies, so clock
        // times and duration are kept.
        val diffDay = DateUtils2.diffDays(
            millis1 = newStartDate.timeInMillis,
            millis2 = startTime?.timeInMillis
        )?.toInt() ?: 0
        startTime?.add(Calendar.DATE, diffDay)
        endTime?.add(Calendar.DATE, diffDay)

        // A null start or end stays null; programDate becomes the start of the moved start's day.
        programStartDate = startTime?.timeInMillis
        programEndDate = endTime?.timeInMillis
        programDate = DateUtils2.getStartOfDayMillis(startTime?.time)
    }

    fun programmeState(programmeData: ProgrammeData?): RoomProgrammeState {
        return when {
            // Checks run in order, so an entry owned by the current login is MY_PROGRAMME even
            // after it ends; the argument is classified, not this object.
            programmeData?.userInfoDTO?.login == UserHelper.userInfo?.uLogin -> RoomProgrammeState.MY_PROGRAMME// 我的节目
            // Both bounds are strict, so an entry starting exactly now, or one already over, falls
            // through to RESERVABLE.
            programmeData?.programStartDate ?: 0L < DateUtils2.currentTimeMillis() && programmeData?.programEndDate ?: 0L > DateUtils2.currentTimeMillis() -> RoomProgrammeState.PROCESSING // 进行中
            programmeData?.programStartDate ?: 0L > DateUtils2.currentTimeMillis() -> {
                // Only remind == true gives RESERVED; false and null give RESERVABLE.
                when (programmeData?.remind) {
                    true -> RoomProgrammeState.RESERVED // 已预约
                    else -> RoomProgrammeState.RESERVABLE // 可预约
                }
            }
            else -> RoomProgrammeState.RESERVABLE // 可预约
        }
    }

    /**
     * Renders the start as two lines, month-day above hour:minute.
     */
    fun roomDateFormat(): String {
        return "${
            DateUtils2.formatMillis(
                "MM-dd",
                programStartDate
            )
        }\n${DateUtils2.formatMillis("HH:mm", programStartDate)}"
    }

    override fun compareTo(other: ProgrammeData): Int {
        // Two ended entries sort by latest end first, and so do two unended ones; an ended/unended
        // pair sorts by earlier start first.
        return when {
            (other.programEndDate
                ?: 0L) < DateUtils2.currentTimeMillis() && programEndDate ?: 0L < DateUtils2.currentTimeMillis() -> {
                // Returning only the sign avoids narrowing a Long difference to Int; ends 100 and
                // 50 put the end-100 entry first.
                val value = (other.programEndDate ?: 0L) - (this.programEndDate ?: 0L)
                when {
                    value > 0 -> 1
                    value < 0 -> -1
                    else -> 0
                }
            }

            // An end equal to the current time counts as unended, since the first branch uses
            // strict less-than.
            other.programEndDate ?: 0L >= DateUtils2.currentTimeMillis() && programEndDate ?: 0L >= DateUtils2.currentTimeMillis() -> {
                val value = (other.programEndDate ?: 0L) - (this.programEndDate ?: 0L)
                when {
                    value > 0 -> 1
                    value < 0 -> -1
                    else -> 0
                }
            }

            else -> {
                // The signs flip here: with starts 10 and 20 the start-10 entry comes first.
                val value = (other.programStartDate ?: 0L) - (this.programStartDate ?: 0L)
                when {
                    value > 0 -> -1
                    value < 0 -> 1
                    else -> 0
                }
            }
        }
    }
}
