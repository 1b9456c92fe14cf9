/*
 * Decides which server-supplied notice dialogs to show, queues them through WindowItem from
 * highest to lowest priority, and records per user when a once-a-day notice was shown. showNotices
 * filters notices with shouldShow but stores nothing itself. markShown writes the server-clock
 * time, so if it is never called, a once-a-day notice keeps passing the check.
 */
package com.lannonex.base.support.helper

import android.app.Activity
import app.date.DateUtils2
import com.lannonex.base.data.model.common.DialogBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.ui.dialog.notice.SystemNoticeDialog
import com.lannonex.utils.ServerClock
import com.lannonex.utils.store.MMKVStore
import logging.Loggable
import window.WindowItem

object NoticeDialogHelper : Loggable {

    fun shouldShow(noticeInfo: DialogBean): Boolean {
        if (noticeInfo.oneDayOnce()) {
            val lastTime: Long = getLastShownTime(noticeInfo)
            // A notice that was never shown reads the 0L default, which is not the same day as
            // now, so it passes.
            return !DateUtils2.isSameDay(lastTime, ServerClock.now())
        }
        return true
    }

    fun getLastShownTime(noticeInfo: DialogBean): Long {
        return MMKVStore.get(buildNoticeKey(noticeInfo), 0L, null)
    }

    fun buildNoticeKey(noticeInfo: DialogBean): String {
        // The key includes the user id, so each account tracks the same notice separately.
        return "S-NOTICE#" + UserHelper.userId + "#" + noticeInfo.id
    }


    fun showNotices(activity: Activity, list: List<DialogBean>, windowGroup: String) {
        logD("showNotice() list:" + list.size)
        if (activity.isFinishing) {
            return
        }
        if (list.isEmpty()) {
            return
        }

        //拉取到的信息按照窗口的优先级由高到低排序
        val sortedList = list.sortedWith(WindowPriorityComparator())
        for (noticeInfo in sortedList) {
            if (shouldShow(noticeInfo)) {
                val priority = noticeInfo.getWindowPriority()
                val dialog = SystemNoticeDialog(activity, noticeInfo)
                WindowItem(priority, dialog, windowGroup = windowGroup).show()
            }
        }

    }

    fun markShown(noticeInfo: DialogBean) {
        if (noticeInfo.oneDayOnce()) {
            MMKVStore.put(buildNoticeKey(noticeInfo), ServerClock.now())
        }
    }


    /**
     * 窗口优先级比较器
     * 优先级由高到低排列
     */
    private class WindowPriorityComparator : Comparator<DialogBean> {
        override fun compare(o1: DialogBean, o2: DialogBean): Int {
            // The arguments are swapped so the sort is descending; sortedWith is stable, so
            // notices with equal priority keep their input order.
            return compareValues(o2.getWindowPriority(), o1.getWindowPriority())
        }
    }


}
