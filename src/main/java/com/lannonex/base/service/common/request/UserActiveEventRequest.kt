/*
 * Body sent by CommonService.reportUserActiveEvent; only event is required.
 */
package com.lannonex.base.service.common.request

data class UserActiveEventRequest(
    val event: String,
    val data: Any? = null, // 不同event需要不同参数，需要可拆分
    val tag: String? = null //用户标记同一event的不同操作
) {
    companion object Event
}
