package com.lannonex.audio.ui.player

import com.lannonex.audio.data.AudioDetailInfo
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.audio.support.audio.PlayerServiceViewModel
import com.lannonex.core.model.UiData
import com.lannonex.core.model.failed
import com.lannonex.core.model.finish
import com.lannonex.core.model.loading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val playerRepository: AudioRepository,
) : PlayerServiceViewModel() {

    private val mutableAudioInfo = MutableStateFlow(UiData<AudioDetailInfo>())
    val audioInfoState: StateFlow<UiData<AudioDetailInfo>> = mutableAudioInfo.asStateFlow()

    private var loadJob: Job? = null
    private var currentAudioId: String? = null
    
    fun loadAudioInfo(audioId: String, isRefresh: Boolean) {
        // A repeated call for the same id is ignored while its load is still running, unless it is a refresh;
        // the id is recorded before the load finishes.
        if (currentAudioId == audioId && !isRefresh && loadJob?.isActive == true) return

        currentAudioId = audioId
        // Cancelling the earlier load keeps a slower response for a previous id from overwriting
        // the new state.
        loadJob?.cancel()
        loadJob = quickLaunchF(null) {
            onStart { mutableAudioInfo.loading(isRefresh) }
            request { observeAudioInfo(audioId) }
            onSuccess { mutableAudioInfo.finish(isRefresh, data = it) }
            onError { mutableAudioInfo.failed(isRefresh, message = it.message) }
        }
    }

    // Reuses the cached info when it belongs to the same audio; otherwise loads it and caches the result.
    private fun observeAudioInfo(audioId: String): Flow<AudioDetailInfo> = lastAudioInfo?.takeIf {
        audioId == lastAudioInfo?.audioId
    }?.let {
        flow { emit(it) }
    } ?: playerRepository.getAudioInfo(audioId).map {
        lastAudioInfo = it
        it
    }

    companion object {
        /**
         * Static, so the cached info is shared across all instances and outlives any single
         * ViewModel.
         */
        @JvmField
        var lastAudioInfo: AudioDetailInfo? = null
    }
}
