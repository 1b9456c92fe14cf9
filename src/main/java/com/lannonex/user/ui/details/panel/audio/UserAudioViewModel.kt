/*
 * Feeds a ListLoadHelper with pages of a user's audio list, fetched from the repository for
 * targetLoginId, and tells an attached UserDetailsViewModel whether each emitted page held any
 * items. Callers set both properties before fetchPage runs.
 */
package com.lannonex.user.ui.details.panel.audio

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.panel.UserAudioListBean
import com.lannonex.user.ui.details.core.UserDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class UserAudioViewModel @Inject constructor(
    private val repository: UserRepository,
) : ApiViewModel(), ListLoadHelper.DataSource2<UserAudioListBean> {

    var targetLoginId: String? = null
        private set

    var detailsViewModel: UserDetailsViewModel? = null

    fun setTargetLoginId(targetLoginId: String) {
        this.targetLoginId = targetLoginId
    }

    fun setNullableTargetLoginId(targetLoginId: String?) {
        this.targetLoginId = targetLoginId
    }

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<UserAudioListBean>): Flow<PageResult<UserAudioListBean>> {
        // A null targetLoginId is sent as an empty string. If detailsViewModel is unset, onEach
        // still passes each page through but reports nothing.
        return repository.getUserAudioList(targetLoginId ?: "").onEach { list ->
            detailsViewModel?.loadingState?.onSuccess(!list.isNullOrEmpty())
        }
    }
}
