/*
 * Exposes the audio feature's server calls, covering playlists, play reporting, comments, labels,
 * recommendations and collections. Each call is wrapped in the inherited flowApi builder, so
 * callers collect a flow instead of getting a direct result. Most methods pass their arguments to
 * AudioService2, sometimes packing them into a request object first. The two user lookups at the
 * end go straight to UserRepository2 without flowApi, and the class keeps no state besides its two
 * injected services.
 */
package com.lannonex.audio.data.repository

import app.facade.UserRepository2
import com.lannonex.audio.data.request.AudioLanguageLabelRequest
import com.lannonex.audio.data.request.AudioPostCommentRequest
import com.lannonex.audio.data.request.AudioRecommendRequest
import com.lannonex.audio.data.request.PlaylistRequest
import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.data.model.comment.CommentDeletedResult
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AudioRepository @Inject constructor(
    private val audioApi: AudioService2,
    private val userApi: UserRepository2,
) : ApiRepository() {
    fun requestPlaylist(
        request: PlaylistRequest,
    ) = flowApi {
        audioApi.getPlaylist(request)
    }

    fun reportPlay(audioId: String) = flowApi {
        audioApi.broadcastAudio(audioId)
    }

    fun postAudioComment(
        text: String? = null,
        targetId: String? = null,
        parentCommentId: String? = null,
        replyCommentId: String? = null,
        replyLogin: String? = null,
    ) = flowApi {
        // Arguments are passed by position, so their order must match the AudioPostCommentRequest
        // constructor; any argument left out is sent as null.
        audioApi.postComment(AudioPostCommentRequest(
            text,
            targetId,
            parentCommentId,
            replyCommentId,
            replyLogin
        ))
    }

    // The delete response is replaced by the ids of the removed comment and its parent
    fun deleteAudioComment(commentId: String,pCommentId: String?) = flowApi {
        audioApi.deleteComment(commentId)
    }.map {
        // Only the ids given by the caller are emitted, so pCommentId stays null when no parent
        // was passed.
        CommentDeletedResult(commentId,pCommentId)
    }

    fun getAudioCommentList(
        audioId: String?,
        lastId: String?,
        pageSize: Int = 20,
        sortType: Int?
    ) = flowApi {
        // A null sortType is sent as 0, and pageSize is 20 unless the caller sets it.
        audioApi.audioCommentList(audioId,lastId, pageSize, sortType?:0)
    }

    fun getAudioCommentParentInfo(commentId: String) = flowApi {
        audioApi.getCommentParentInfo(commentId)
    }

    fun getAudioInfo(audioId: String) = flowApi {
        audioApi.getAudioInfo(audioId)
    }

    /**
     * Declared suspend although it only builds a flow, so it can be called only from a coroutine
     * or another suspend function.
     */
    suspend fun getAudioClassifyLabelList(refModuleConfigId: String) = flowApi {
        audioApi.getClassifyLabelList(refModuleConfigId)
    }

   suspend fun getAudioLanguageLabelList(
        refModuleConfigId: String,
        classifyLabelId: String
    ) = flowApi {
        audioApi.getLanguageLabelsByClassify(
            AudioLanguageLabelRequest(refModuleConfigId,classifyLabelId)
        )
    }

    suspend fun getAudioRecommendList(
              refModuleConfigId: String,
              classifyLabelId: String,
              languageLabelId: String
    ) = flowApi {
        audioApi.getAudioRecommendList(
            AudioRecommendRequest().apply {
                this.languageLabelId = languageLabelId
                this.classifyLabelId = classifyLabelId
                // The module config id is stored in the request's banner-module field.
                refBannerModuleConfigId = refModuleConfigId
            }

        )
    }

    suspend fun getAudioCollectionList(
        collectionId: String
    ) = flowApi {
        audioApi.getAudioCollectionList(
            collectionId
        )
    }

    fun getAudioCommentDetailList(
        commentId: String?,
        lastId: String?,
        pageSize: Int = 20
    ) = flowApi {
        audioApi.audioCommentDetailList(commentId, lastId, pageSize)
    }

    /**
     * Returns whatever observeNickname returns, without flowApi wrapping.
     */
    fun loadUserRelation(userId: String,targetName:String?) = userApi.observeNickname(userId,targetName)

    fun getUserInfo(userId: String) = userApi.observeUserStatus(userId)

}
