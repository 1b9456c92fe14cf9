/*
 * Logs a user in through a third-party platform by handing the shared login flow a repository
 * call, then routing its result or error into userInfoLiveData for observers.
 */
package com.lannonex.user.ui.login

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.data.model.account.WechatBasicInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(accountRepository: AccountRepository, userRepository: UserRepository) :
    BaseLoginViewModel(accountRepository, userRepository) {


    val wechatLoginLiveData: LoadingLiveData<WechatBasicInfoBean> by lazy {
        LoadingLiveData<WechatBasicInfoBean>(false)
    }

    fun loginWithFast(data: ThirdPartyInfo) {
        loginWithOtherPlatform(data, { userInfoLiveData.onSuccess(it) },
                { userInfoLiveData.onFailure(it) }) {
            // A null token is sent as an empty string, so the repository call always gets a
            // non-null value.
            accountRepository.loginWithOtherPlatform(data.loginWay, data.openId, data.token ?: "")
        }
    }

}
