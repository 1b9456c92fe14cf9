/*
 * Manages the local music list. Stored rows are read, inserted and deleted through the injected
 * LocalMusicDao, new files are found with LocalMusicScanner, and the id of the playing track is
 * kept in MMKVStore. Every operation except getCurrentPlayMusicId is wrapped in flowSafety and
 * handed back as a Flow.
 */
package com.lannonex.live.data.repository

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.utils.store.MMKVStore
import app.localmusic.LocalMusicDao
import app.localmusic.LocalMusicScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MusicRepository @Inject constructor(private val localMusicDao: LocalMusicDao) : ApiRepository(){

    companion object {
        private const val KEY_CURRENT_MUSIC_ID = "current_play_music_id"
    }

    // 加载本地存储的音乐列表
    fun loadLocalMusicList(): Flow<List<LocalMusicDB>> {
        return flowSafety {
             LocalMusicScanner.scan()
        }
    }

    // 加载音乐列表
    fun loadMusicList(): Flow<List<LocalMusicDB>> {
        return flowSafety {
            // A null result from the DAO becomes an empty list, so collectors never get null.
            localMusicDao.getAll() ?: emptyList()
        }.flowOn(Dispatchers.IO)
    }

    // 删除音乐
    fun removeMusicFromList(music: LocalMusicDB): Flow<Any> {
        return flowSafety {
            localMusicDao.delete(music)
        }.flowOn(Dispatchers.IO)
    }

    // 删除多首音乐
    fun removeMusicsFromList(musics: List<LocalMusicDB>): Flow<List<LocalMusicDB>> {
        return flowSafety {
            localMusicDao.deleteAll(musics)
            // Reads the table again after the delete, so the flow emits the tracks that remain
            // rather than the ones removed.
            return@flowSafety localMusicDao.getAll() ?: emptyList()
        }.flowOn(Dispatchers.IO)
    }

    // 保存当前播放音乐的id
    fun saveCurrentPlayMusicId(id: String?): Flow<Any> {
        return flowSafety {
            // A null id is stored as "". getCurrentPlayMusicId also returns "" when nothing was
            // saved, so the two cases look the same to callers.
            MMKVStore.put(KEY_CURRENT_MUSIC_ID, id ?: "")
        }
    }

    fun getCurrentPlayMusicId(): String {
        return MMKVStore.get(KEY_CURRENT_MUSIC_ID, "")
    }

    // 保存音乐到列表
    fun saveMusicToList(musics: List<LocalMusicDB>): Flow<Any>{
        return flowSafety {
            localMusicDao.insertAll(musics)
        }.flowOn(Dispatchers.IO)
    }
}
