package com.lannonex.user.ui.details.core

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import logging.Loggable
import java.io.Serializable

abstract class UserDetailsViewPagerAdapter(
    fragment: Fragment,
    tabs: List<TabData>
) : FragmentStateAdapter(fragment), Loggable {

    /**
     * A copy of the given tabs, which addTab and removeTab change in place.
     */
    val tabs: MutableList<TabData> = tabs.toMutableList()

    /**
     * 生成Tab的唯一标识ID
     *
     * @param tab Tab数据类
     * @return 由tabType的hashCode生成的ID
     */
    fun getTabItemId(tab: TabData): Long = tab.tabType.hashCode().toLong()

    /**
     * 获取指定顺序ID的标签名称
     *
     * @param position 指定的顺序ID
     */
    fun getTabNameAt(position: Int): String? = tabs.getOrNull(position)?.tabName

    override fun getItemCount(): Int = tabs.size

    /**
     * Ids come from the tabType hash, so a fragment stays tied to its tab when the list changes.
     * Two tabs with the same type would share an id.
     */
    override fun getItemId(position: Int): Long = tabs.getOrNull(position)?.run { getTabItemId(this) } ?: super.getItemId(position)

    /**
     * This must agree with getItemId, so FragmentStateAdapter can tell which saved fragments still
     * belong to a tab.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { getTabItemId(it) == itemId }

    @Keep
    data class TabData(val tabType: String, val tabName: String) : Serializable
}
