/*
 * Base ViewModel for moment lists: extends MomentViewModel, serves MomentBean pages to
 * ListLoadHelper, and holds a mutable order type that defaults to ORDER_TYPE_TIME_DESC.
 */
package com.lannonex.moment.ui.base

import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.list.MomentViewModel

/**
 * 动态列表基类
 */
abstract class BaseMomentViewModel(momentRepository: MomentRepository) : MomentViewModel(momentRepository),
    ListLoadHelper.DataSource2<MomentBean> {
    var orderType: String = MomentBean.ORDER_TYPE_TIME_DESC

}
