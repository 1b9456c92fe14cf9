package com.lannonex.base.support.im.provider

import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.support.im.IMUserInfo
import com.lannonex.base.support.im.data.model.basis.IMUserInfoData
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.launchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * 默认的用户资料提供者.
 *
 * 仅提供了简单缓存，并无其他功能.
 */
class DefaultUserProfileProvider : IMUserProfileProvider, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val userInfoRepository by lazy {
        UserInfoRepository.getInstance()
    }

    override suspend fun getUser(userId: String): IMUserInfo? {
        return userInfoRepository.loadLocalUser(userId)
    }

    override fun getUserFast(userId: String): IMUserInfo? {
        return userInfoRepository.findLocalUser(userId)
    }

    override fun getUserFromCache(userId: String): IMUserInfo {
        // Never returns null: an unknown user yields a placeholder that carries only the id.
        return userInfoRepository.findLocalUser(userId) ?: IMUserInfoData().apply {
            setId(userId)
        }
    }

    override suspend fun getUser(imMessage: IMMessage): IMUserInfo? {
        val from = imMessage.fromId
        val mLocalUser = userInfoRepository.loadLocalUser(from)
        val mRemoteUser = imMessage.getFromOrNull()
        return if (mLocalUser == null && mRemoteUser != null) {
            userInfoRepository.updateLocalUserInfo(LocalUser(mRemoteUser))
            mRemoteUser
        } else if (mRemoteUser == null && mLocalUser != null) {
            mLocalUser
        } else if (mRemoteUser == null || mLocalUser == null) {
            // Neither source has the sender, so this returns an id-only placeholder instead of
            // null.
            IMUserInfoData().apply {
                setId(from)
            }
        } else {
            // Both copies exist, so the newer update time wins. Ties keep the local copy, and a
            // missing time counts as 0.
            if ((mLocalUser.uUpdateTime ?: 0L) >= (mRemoteUser.uUpdateTime ?: 0L)) {
                mLocalUser
            } else {
                userInfoRepository.updateLocalUserInfo(LocalUser(mRemoteUser))
                mRemoteUser
            }
        }
    }

    /**
     * Returns without suspending. Any store write is launched separately and finishes later.
     */
    override fun getUserFast(imMessage: IMMessage): IMUserInfo {
        val from = imMessage.fromId
        val mLoadLocalUser = userInfoRepository.findLocalUser(from)
        val mRemoteUser = imMessage.getFromOrNull()
        return if (mLoadLocalUser == null && mRemoteUser != null) {
            // Passes true because nothing was found locally, so memory gets this profile even if
            // the stored one is not older.
            updateLocalInfo(mRemoteUser, true)
            mRemoteUser
        } else if (mRemoteUser == null && mLoadLocalUser != null) {
            mLoadLocalUser
        } else if (mRemoteUser == null || mLoadLocalUser == null) {
            IMUserInfoData().apply {
                setId(from)
            }
        } else {
            if ((mLoadLocalUser.uUpdateTime ?: 0L) >= (mRemoteUser.uUpdateTime ?: 0L)) {
                mLoadLocalUser
            } else {
                updateLocalInfo(mRemoteUser, false)
                mRemoteUser
            }
        }
    }

    /**
     * Re-reads the store inside the coroutine and persists only a strictly newer profile.
     * Otherwise it may refresh the memory copy only.
     */
    private fun updateLocalInfo(info: IMUserInfo, isMustUpdateMemory: Boolean) {
        launchCoroutine {
            val local = userInfoRepository.loadLocalUser(info.userId)
            if ((local?.uUpdateTime ?: 0L) < (info.uUpdateTime ?: 0L)) {
                userInfoRepository.updateLocalUserInfo(LocalUser(info))
            } else if (isMustUpdateMemory) {
                userInfoRepository.updateUserInfoForMemory(LocalUser(info))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Cancels this Main-dispatched scope after parent cleanup. Failures are printed, not
            // rethrown.
            cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
