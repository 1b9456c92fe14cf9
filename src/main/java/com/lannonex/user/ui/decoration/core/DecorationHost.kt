package com.lannonex.user.ui.decoration.core

import com.lannonex.base.data.model.user.pack.BackpackChildType
import com.lannonex.user.data.model.decoration.DecorationItem

/**
 * 装饰页面通用接口，定义业务行为所需的通用能力
 */
interface DecorationHost {
    /**
     * 当前展示的 ChildType
     */
    val childType: BackpackChildType

    /**
     * 获取已选中但尚未保存的数据
     */
    fun getPendingItem(): DecorationItem?

    /**
     * 刷新已保存的选择结果
     */
    fun refreshSelection()
}
