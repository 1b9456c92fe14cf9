/*
 * Creates a vote by passing the request to the repository inside launchFlow, which is handed
 * voteDetails as its LoadingLiveData. Observers of voteDetails receive the resulting VoteDetails.
 * Upload support comes from UploadFileViewModel.
 */
package com.lannonex.live.ui.vote.setting

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.live.data.model.vote.VoteDetails
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateVoteRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoteSettingViewModel @Inject constructor(
    val repository: LiveRepository
) : UploadFileViewModel() {

    val voteDetails = LoadingLiveData<VoteDetails>()

    fun createVote(request: CreateVoteRequest) {
        launchFlow(voteDetails) {
            repository.createVote(request)
        }
    }
}
