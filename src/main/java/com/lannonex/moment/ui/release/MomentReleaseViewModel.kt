package com.lannonex.moment.ui.release

import android.location.Address
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.location.LocationHelper
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.release.MomentImageData
import com.lannonex.moment.data.model.release.MomentTextData
import com.lannonex.moment.data.model.release.ReleaseImageBean
import com.lannonex.moment.data.model.release.ReleaseMedia
import com.lannonex.moment.data.model.request.MomentReleaseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import statistics.CommentStatsTracker
import javax.inject.Inject

@HiltViewModel
class MomentReleaseViewModel @Inject constructor(private val repository: MomentRepository) : UploadFileViewModel() {

    val releaseLiveDate by lazy { LoadingLiveData<Any>() }
    val hotTopicLiveData = LoadingLiveData<PagingListData<MomentTopic>>(false)

    // 位置信息
    val locationHelper by lazy { LocationHelper() }
    var location: Address? = null
    var useLocation = true

    // 入口渠道
    var source: Int = 0

    init {
        ossFileType = OSSFileType.Moment
    }

    /**
     * Keeps only ReleaseImageBean items whose imageUri has a non-empty uploaded URL in
     * uploadResult, in mediaList order. Any other item, or an image with a missing or empty upload
     * result, is dropped without error.
     */
    fun buildImageList(mediaList: List<ReleaseMedia>, uploadResult: LinkedHashMap<String, String>): List<MomentImageData>? {
        return mediaList.mapNotNull<ReleaseMedia, MomentImageData>
        { media ->
            when (media) {
                is ReleaseImageBean -> {
                    uploadResult[media.imageUri]?.takeIf { it.isNotEmpty() }?.let {
                        return@mapNotNull MomentImageData(
                            it,
                            media.width,
                            media.height,
                            media.size,
                            media.fileType,
                        )
                    }
                }
                else -> return@mapNotNull null
            }
        }
    }

    fun loadHotTopicList() {
        launchAsync(hotTopicLiveData) {
            // Always asks for the first page of 10 hot topics.
            repository.getMomentTopicList(null, 1, 10)
        }
    }

    fun release(text: String, mediaList: List<MomentImageData>?, topicId: String?, source: Int? = null, momentVoteTopicOptionDTO: MomentVote? = null) {

        // With useLocation off, neither the request nor the tracking carries any location.
        val address = if (useLocation) location else null
        // The observer gets the same values sent in the request, so result tracking matches what
        // was released.
        val releaseObserver = ReleaseObserver(this, source, address, mediaList, topicId, momentVoteTopicOptionDTO)
        // Tracking uses the source argument, which shadows the source property and defaults to
        // null.
        launchAsync(releaseObserver) {
            val request = MomentReleaseRequest().apply {
                addText(
                    MomentTextData(
                        text
                    )
                )
                imageList = mediaList
                address?.let {
                    lat = it.latitude
                    lon = it.longitude
                    country = it.countryName
                    locality = it.locality
                    // formatAddress may return null, leaving location unset. Otherwise "·"
                    // separators become spaces.
                    location = locationHelper.formatAddress(it.countryName,it.locality)?.replace("·"," ")
                }
                // 动态话题ID
                this.topicId = topicId
                // 添加投票
                this.momentVoteTopicOptionDTO = momentVoteTopicOptionDTO
            }
            // Fired before the network call, so it is logged even if the release fails. Type is 2
            // when there is any media, else 1. For example, 3 images gives 2 and count 3, and a
            // null list gives 1 and count null.
            CommentStatsTracker.trackMomentReleaseStart(source, address?.countryCode, address?.countryName,if((mediaList?.size?:0)>0)2 else 1, mediaList?.size)
            return@launchAsync repository.releaseMoment(request)
        }
    }
}
