/*
 * Loads recommended user labels through the inherited repository and publishes them in the labels
 * LoadingLiveData, marking every bean as a recommend-type label before observers see it.
 */
package com.lannonex.user.ui.label

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 个人标签
 */
@HiltViewModel
class MyLabelViewModel @Inject constructor(userRepository: UserRepository) :
    ModifyUserInfoViewModel(userRepository) {

    val labels: LoadingLiveData<ListData<UserLabelBean>> = LoadingLiveData(false)

    /** 推荐标签 */
    fun loadRecommendLabels() {
        launchFlow(labels) {
            // The map step mutates each bean in place and returns the same list, so observers of
            // labels get the already-marked items.
            repository.getRecommendLabelList().map {
                it.forEach { it.setToRecommendType() }
                it
            }
        }
    }

}
