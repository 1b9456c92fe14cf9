/*
 * Login ViewModel for the password screen: it checks the password and then runs the shared login
 * flow from BaseLoginViewModel. Both outcomes are posted to userInfoLiveData, which
 * LoginPwdActivity observes.
 */
package com.lannonex.user.ui.login.pwd

import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.user.R
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.login.BaseLoginViewModel
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Loggable.Companion.logI
import javax.inject.Inject

@HiltViewModel
class LoginPwdViewModel @Inject constructor(
    accountRepository: AccountRepository,
    userRepository: UserRepository,
) : BaseLoginViewModel(accountRepository, userRepository) {

    fun loginWithPwd(id: String, password: String) {
        // Only the password's length is logged, never its content.
        logI("loginWithPwd() id:$id password.length:${password.length}", save = true)
        // An empty password fails at once with ParameterInvalidException and makes no repository
        // call; the id is not checked here.
        if (password.isEmpty()) {
            userInfoLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_password)))
            return
        }
        // The last block performs the repository request, and the two lambdas forward its success
        // or failure to userInfoLiveData.
        login(LoginWay.PASSWORD, {
            this@LoginPwdViewModel.userInfoLiveData.onSuccess(it)
        }, {
            this@LoginPwdViewModel.userInfoLiveData.onFailure(it)
        }) {
            accountRepository.loginWithPassword(id, password)
        }
    }

}
