/*
 * Holds one home feed module's content and lazily regroups its audio and personal-room lists into
 * rows. Each split is computed on first read and kept in a private cache. The cache is rebuilt
 * only while it is null or empty, so the first non-empty result persists.
 */
package com.lannonex.fenbevo.data.model.home

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.AudioColumn
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.lannonex.utils.ktx.chunked

data class FMFeedModuleInfo(
    var type: String? = null,
    val officialList: List<OfficialChannelBean>? = null,
    val operatingList: List<BannerBean>? = null,
    val audioColumnList: List<AudioColumn>? = null,
    var personalPageList: PagingListData<HomeRoomBean>? = null,
    val audioList: List<AudioBean>? = null,
    var moduleId: String? = null,
    var personalRoom: HomeRoomBean? = null,
    var personalList: List<HomeRoomBean>? = null,
) {
    /**
     * Declared in the class body, so the cache is left out of equals, hashCode and copy; a copied
     * instance splits its list again on first read.
     */
    private var audioSplitListCache: List<List<AudioBean>>? = null
    val audioSplitList: List<List<AudioBean>>?
        get() {
            if (audioSplitListCache.isNullOrEmpty() && !audioList.isNullOrEmpty()) {
                // Once filled, later changes to audioList's contents do not reach this cached
                // split.
                audioSplitListCache = audioList.chunked(3)
            }
            return audioSplitListCache
        }

    private var personalSplitListCache: List<List<HomeRoomBean>>? = null
    val personalSplitList: List<List<HomeRoomBean>>?
        get() {
            if (personalSplitListCache.isNullOrEmpty() && !personalList.isNullOrEmpty()) {
                // Reassigning personalList after the cache is filled keeps the old split.
                personalList?.let {
                    // chunk size depends on how many rooms there are
                    personalSplitListCache = it.chunked(
                        when (it.size) {
                            1 -> 1
                            // For example, 4 rooms use chunk size 2, 3 or 5 rooms use 3, and a
                            // single room uses 1.
                            2, 4 -> 2
                            else -> 3
                        }
                    )
                }
            }
            return personalSplitListCache
        }
}
