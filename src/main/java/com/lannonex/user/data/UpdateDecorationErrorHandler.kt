/*
 * Handles a user-info flow error by taking the collector and the throwable and doing nothing with
 * them, so nothing is emitted downstream.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDecorationErrorHandler : suspend (FlowCollector<UserInfoBean?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UserInfoBean?>, e: Throwable) {
        // Errors from the decoration update are swallowed.
    }

}
