/*
 * Declares the timer, tab, count and timing operations a chat screen's view model exposes; as a
 * Clearable, its onCleared is where implementations release their data.
 */
package app.chat.viewmodel

import com.lannonex.utils.Clearable

interface ChatActivityViewModel: Clearable {

    fun startTimer()

    fun stopTimer()

    fun setTabIndex(tabIndex: Int)
    fun getTabIndex():Int

    fun setUserId(userId:String)

    fun setRedNum(redNum: Int)

    fun setUnreadCount(unreadCount: Int)

    fun refresh()

    fun getJoinTime(): Long

    fun getDuration(): Long

    /**
     * 清理数据
     */
    override fun onCleared()
}
