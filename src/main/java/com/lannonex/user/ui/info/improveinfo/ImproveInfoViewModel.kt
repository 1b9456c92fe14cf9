/*
 * Saves a changed nickname and gender for the profile-completion screen. modifyInfo compares the
 * input with the previous values. If nothing changed, it posts success at once and sends no
 * request. Otherwise it sends an UpdateInfoRequest through the inherited launchFlow.
 * ImproveInfoCallback forwards the result to modifyInfoLiveData, so observers get success or
 * failure the same way on both paths.
 */
package com.lannonex.user.ui.info.improveinfo

import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImproveInfoViewModel @Inject constructor(
    userRepository: UserRepository
) : ModifyUserInfoViewModel(userRepository) {

    val modifyInfoLiveData: LoadingLiveData<String> by lazy {
        LoadingLiveData<String>(true)
    }

    /**
     * Returns true only when a request is launched. Example: doneAction false, name "", preName
     * "Amy", gender 1, preGender 1 gives name "Amy", a posted success and false.
     */
    fun modifyInfo(doneAction: Boolean, name: String, gender: Int, preName: String?, preGender: Int): Boolean {
        // Rebinds the parameter as nullable so it can take preName, which may be null.
        var name: String? = name
        if (!doneAction) {
            // 输入框为空时沿用原来的昵称
            name = name?.takeUnless { it.isEmpty() } ?: preName
        }
        if ((name == preName) && (gender == preGender)) {
            modifyInfoLiveData.onSuccess("")
            return false
        }
        val request = UpdateInfoRequest().apply {
            this.nickname = name
            this.gender = gender
        }
        launchFlow(ImproveInfoCallback(this)) {
            repository.updateInfo(request)
        }
        return true
    }

    /**
     * Lets the base callback run first, then mirrors its outcome onto the view model's LiveData.
     */
    class ImproveInfoCallback(val viewModel: ImproveInfoViewModel) : LoadingCallback<Any>(true) {

        override fun onSuccess(result: Any) {
            super.onSuccess(result)
            viewModel.modifyInfoLiveData.onSuccess("")
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            viewModel.modifyInfoLiveData.onFailure(throwable)
        }
    }
}
