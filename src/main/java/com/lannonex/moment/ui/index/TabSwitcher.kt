package com.lannonex.moment.ui.index

/**
 * 切换tab
 */
interface TabSwitcher {
    /**
     * 推荐tab切换
     */
    fun selectRecommendTab()

    /**
     * 关注tab切换
     */
    fun selectFollowTab()
}
