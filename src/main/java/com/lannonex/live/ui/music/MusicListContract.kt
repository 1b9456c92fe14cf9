/*
 * Defines the music list screen state: an optional list of local music and a load status, one of
 * five singleton states from idle through empty.
 */
package com.lannonex.live.ui.music

import com.lannonex.base.data.db.music.LocalMusicDB

interface MusicListContract {

    data class UiState(
        val musicList: List<LocalMusicDB>?,
        val loadStatus: LoadState?,
    )

    sealed class LoadState {
        //初始状态
        object Idle : LoadState()

        //加载
        object Loading : LoadState()

        //加载成功
        object Success : LoadState()

        //加载失败
        object Error : LoadState()

        //加载到空列表
        object Empty : LoadState()

    }

}
