/*
 * Wraps an upstream user search flow and, for each result page, fills in any missing alias with
 * the user's local remark before emitting that same page.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.user.info.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class SearchUserFlow(
    private val upstream: Flow<ListData<UserInfoBean>>,
    private val repository: UserRepository
) :
    Flow<ListData<UserInfoBean>> {
    override suspend fun collect(collector: FlowCollector<ListData<UserInfoBean>>) {
        upstream.collect {

            // 没有别名的用户，用本地备注补上
            it.getList()?.forEach { user ->
                if (user.alias.isNullOrEmpty()) {
                    // This can still leave the alias null or empty if no remark is stored.
                    user.alias = repository.relationRepository.getUserRemark(user.userId)
                }
            }
            collector.emit(it)
        }
    }
}
