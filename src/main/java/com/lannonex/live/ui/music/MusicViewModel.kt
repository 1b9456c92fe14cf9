package com.lannonex.live.ui.music

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.live.data.repository.MusicRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect

@HiltViewModel
class MusicViewModel @Inject constructor(private val musicRepository: MusicRepository): ApiViewModel() {
    /**
     * Starts with no list (musicList null) and Success. Each later update copies the current state
     * and replaces only the fields it names.
     */
    private val mutableUiState = MutableStateFlow(MusicListContract.UiState(null, MusicListContract.LoadState.Success))

    val musicListState = mutableUiState.asStateFlow()

    fun loadLocalMusicList() {
        launchCoroutine(null, Dispatchers.Main) {
            musicRepository.loadLocalMusicList().collect {
                // Every emission replaces the whole list and sets Idle, so musicListState follows
                // whatever the repository emits last.
                mutableUiState.value = mutableUiState.value.copy(musicList = it, loadStatus = MusicListContract.LoadState.Idle)
            }
        }
    }

    fun loadMusicList() {
        launchCoroutine(null, Dispatchers.Main) {
            musicRepository.loadMusicList().collect {
                mutableUiState.value = mutableUiState.value.copy(musicList = it, loadStatus = MusicListContract.LoadState.Idle)
            }
        }
    }

    /**
     * Read directly from the repository, not through musicListState.
     */
    fun getCurrentMusicId(): String {
        return musicRepository.getCurrentPlayMusicId()
    }

    fun saveCurrentMusicId(id: String) {
        launchCoroutine(context = Dispatchers.Main) {
            musicRepository.saveCurrentPlayMusicId(id).collect {
                mutableUiState.value = mutableUiState.value.copy(loadStatus = MusicListContract.LoadState.Error)
            }
        }
    }

    fun addMusicToList(musics: List<LocalMusicDB>) {
        // An empty list returns without calling the repository or touching musicListState.
        if (musics.isEmpty()) return
        launchCoroutine(context = Dispatchers.Main) {
            musicRepository.saveMusicToList(musics).collect {
                mutableUiState.value = mutableUiState.value.copy(loadStatus = MusicListContract.LoadState.Empty)
            }
        }
    }

    fun deleteMusicFromList(musics: List<LocalMusicDB>) {
        if (musics.isEmpty()) return
        launchCoroutine(context = Dispatchers.Main) {
            musicRepository.removeMusicsFromList(musics).collect {
                // The list emitted after removal replaces musicList. addMusicToList, by contrast,
                // leaves musicList as it was and changes only loadStatus.
                mutableUiState.value = mutableUiState.value.copy(musicList = it, loadStatus = MusicListContract.LoadState.Empty)
            }
        }
    }
}
