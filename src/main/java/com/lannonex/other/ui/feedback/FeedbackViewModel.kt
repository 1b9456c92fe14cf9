/*
 * Holds the feedback form's region choice and submits feedback through OtherRepository, on top of
 * UploadFileViewModel set to the feedback upload type. The default region is looked up once and
 * published only if the user has not picked one already. submit sends whichever region is selected
 * when it is called.
 */
package com.lannonex.other.ui.feedback

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.data.request.ImageRequest
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.other.data.OtherRepository
import com.lannonex.other.data.request.FeedbackRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val otherRepository: OtherRepository,
    val regionRepository: RegionRepository
) : UploadFileViewModel() {

    private var selectedRegion: RegionBean? = null
    private var defaultRegion: RegionBean? = null

    init {
        ossFileType = OSSFileType.Feedback
    }

    val regionLiveData = LoadingLiveData<RegionBean?>(false)

    val submitLiveData by lazy {
        LoadingLiveData<Any>()
    }

    fun setSelectedRegion(regionBean: RegionBean) {
        selectedRegion = regionBean
        regionLiveData.onSuccess(regionBean)
    }

    fun requestDefaultRegion() {
        // Once a default is loaded, the lookup is skipped. A null result leaves it null, so a
        // later call queries again.
        if (defaultRegion != null) {
            return
        }

        launchAsync(null) {
            defaultRegion = regionRepository.getCurrentRegion()
            // A region set through setSelectedRegion before the lookup finishes is kept.
            if (selectedRegion == null) {
                selectedRegion = defaultRegion
                regionLiveData.onSuccess(defaultRegion)
            }
        }
    }

    fun submit(describe: String, contact: String, imageList: List<String>?) {

        val list = ArrayList<ImageRequest>()
        // Each path gets its list position as its index, so the second path gets 1.
        imageList?.forEachIndexed { index, it ->
            list.add(ImageRequest(it, index))
        }
        val request = FeedbackRequest(
            describe,
            contact,
            list,
            selectedRegion?.getRegionCode(false).orEmpty()
        )

        launchFlow(submitLiveData) {
            otherRepository.addFeedback(request)
        }
    }

}
