/*
 * Fetches one page of visitor records, and isMyVisitor decides which endpoint is called.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.core.model.SuperResponse
import com.lannonex.user.data.model.VisitorRecordBean

class VisitorListRequest(
    private val isMyVisitor: Boolean,
    private val repository: UserRepository,
    private val lastId: String?,
) {
    suspend operator fun invoke(): SuperResponse<PagingListData<VisitorRecordBean>> {
        // True calls getVisitorList and false calls getIntervieweeList; both get lastId unchanged,
        // possibly null, along with the same fixed 20 as their second argument.
        return if (isMyVisitor) {
            repository.userApis.getVisitorList(lastId, 20)
        } else {
            repository.userApis.getIntervieweeList(lastId, 20)
        }
    }
}
