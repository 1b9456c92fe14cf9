/*
 * Loads another user's details and follows that user, publishing each result through its own
 * LoadingLiveData via launchFlow. requestData pairs the primary user info with whether that user
 * has any audio. follow marks the cached user info as followed once the repository emits.
 */
package com.lannonex.user.ui.details.ta

import androidx.annotation.Keep
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.service.user.UserService
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.details.core.UserDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@HiltViewModel
class TaDetailsViewModel @Inject constructor(private val userRepository: UserRepository) : UserDetailsViewModel() {

    val detailsState = LoadingLiveData<DetailsData>(false)

    /**
     * Null until detailsState holds a success value; follow() updates this same object.
     */
    val detailsUserInfo: OtherUserInfo? get() = detailsState.successValue?.userInfo

    override fun getUserInfo(): UserService.UserInfo? {
        return detailsUserInfo?.uUserInfo
    }

    val followState = LoadingLiveData<Boolean>()

    /**
     * Null means the audio list has not been checked yet, so later requestData calls reuse the
     * first answer.
     */
    private var audioAvailable: Boolean? = null

    @Keep
    data class DetailsData(val userInfo: OtherUserInfo, val audioTabEnabled: Boolean) : Serializable

    fun follow() {
        launchFlow<Boolean>(followState) {
            userRepository.follow(userId, getUserInfo()?.uNickName)
                .map { true.also { detailsUserInfo?.setFollow(true) } }
        }
    }

    fun requestData() {
        launchFlow<DetailsData>(detailsState) {
            userRepository.getOtherUserInfoPrimary(userId = this@TaDetailsViewModel.userId).map {
                if (audioAvailable == null) {
                    userRepository.getUserAudioList(this@TaDetailsViewModel.userId)
                        .catch {  }
                        .collect {
                            audioAvailable = !it.isNullOrEmpty()
                        }
                }

                DetailsData(it, audioAvailable == true)
            }
        }
    }

}
