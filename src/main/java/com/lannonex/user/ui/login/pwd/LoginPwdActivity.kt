/*
 * Password login screen: the user types an id and a password, and tapping login sends them to
 * LoginPwdViewModel. The result comes back through userInfoLiveData to a LoginCallback.
 * onInitialize builds that callback with PasswordLoginCallback, sets the initial view state and
 * binds listeners, while onInitializeAfter observes the live data. The loading dialog shown on
 * submit is dismissed in both the success and the failure branch. Text watchers on both fields
 * keep the login button enabled only while neither field is empty.
 */
package com.lannonex.user.ui.login.pwd

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.login.LoginCallback
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.setPasswordVisible
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.AbstractPwdLoginBinding
import app.ui.dialog.DialogEvent
import com.lannonex.base.core.component.BaseBindingActivity
import statistics.account.AccountStatistics

@Route(path = "/user/login/activity/pwd")
@AndroidEntryPoint
class LoginPwdActivity : Hilt_LoginPwdActivity<AbstractPwdLoginBinding>() {

    /**
     * Created in onInitialize and cleared in onDestroy, so every use goes through ?. and a result
     * that arrives after destroy is dropped.
     */
    var loginCallback: LoginCallback? = null

    val viewModel: LoginPwdViewModel by superViewModels()

    override fun getLayoutResId(): Int = R.layout.user_login_activity_pwd

    fun getToolbarResId() = 0

    override fun onInitialize() {
        super.onInitialize()
        loginCallback = LoginCallback(this, PasswordLoginCallback())
        showInitialState()
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginCallback = null
    }

    fun showInitialState() {
        // The icon's selected state is what togglePasswordVisibility flips. Because it starts as
        // true, the first tap calls setPasswordVisible(false).
        binding.ivPasswordState.isSelected = true
        // Watchers only react to edits, so the button state has to be computed once at start.
        updateLoginButton()
        KeyboardUtils.showKeyboard(binding.etId)
    }

    fun bindListeners() {
        // Each click listener ignores repeated clicks within 800 ms
        binding.tvLogin.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    KeyboardUtils.hideKeyboard(this@LoginPwdActivity)
                    // Dismissed again in the observer in onInitializeAfter, on success or failure.
                    LoadingHelper.LoadingDialogController.show(this@LoginPwdActivity)
                    // The id is trimmed of surrounding whitespace, but the password is sent
                    // exactly as typed.
                    viewModel.loginWithPwd(binding.etId.text?.trim().toString(), binding.etPwd.text.toString())
                }
            }
        })

        binding.ivPasswordState.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    togglePasswordVisibility()
                }
            }
        })

        binding.etId.addTextChangedListener(IdTextWatcher(binding.etId, this))
        binding.etPwd.addTextChangedListener(PasswordTextWatcher(binding.etPwd, this))

        binding.tvForgetPwd.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    AccountStatistics.trackPhoneForgetPasswordClick()
                    "/user/info/activity/forgot/password".navigate()
                }
            }
        })
    }

    fun togglePasswordVisibility() {
        val isSelected = binding.ivPasswordState.isSelected
        binding.ivPasswordState.isSelected = !isSelected
        binding.etPwd.setPasswordVisible(!isSelected)
        // Moves the cursor back to the end of the password after the visibility change.
        binding.etPwd.setSelection(binding.etPwd.length())
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        viewModel.userInfoLiveData.observe(this, {
            LoadingHelper.LoadingDialogController.dismiss(this)
            // Statistic value 1 marks a successful password login; PasswordLoginCallback records 2
            // for an authentication failure.
            AccountStatistics.trackPhonePasswordDoneClick(1)
            loginCallback?.onSuccess(it)
        }, {
            LoadingHelper.LoadingDialogController.dismiss(this)
            loginCallback?.onFailure(it)
        })
    }

    override fun handleAction(action: DialogEvent) {
        // A route event to the login activity path is swallowed here; every other action goes to
        // the base handling.
        if (action is DialogEvent.RouteEvent && action.path == "/user/login/activity") return
        super.handleAction(action)
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // The loading dialog shown through this path cannot be cancelled by the user.
        loadingDialog?.setCancelable(false)
    }

    fun updateLoginButton() {
        // A whitespace-only id still counts as non-empty here, even though it is trimmed to empty
        // on submit.
        binding.tvLogin.isEnabled = !binding.etId.text.isNullOrEmpty() && !binding.etPwd.text.isNullOrEmpty()
    }

    /**
     * Before each edit, stores the field's previous text in the view tag R.id.last_value. After
     * the edit, it re-evaluates the login button.
     */
    class IdTextWatcher(private val text: EditText, private val activity: LoginPwdActivity) : TextWatcher {

        var ignoreTextChange = false

        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            text.setTag(R.id.last_value, sequence?.toString())
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(sequence: Editable?) {
            if (ignoreTextChange) {
                return
            }

            val newLength = sequence?.length ?: 0

            activity.updateLoginButton()

            ignoreTextChange = false
        }
    }

    /**
     * Works like IdTextWatcher, but is attached to the password field.
     */
    class PasswordTextWatcher(private val text: EditText, private val activity: LoginPwdActivity) : TextWatcher {

        var ignoreTextChange = false

        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            text.setTag(R.id.last_value, sequence?.toString())
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(sequence: Editable?) {
            if (ignoreTextChange) {
                return
            }

            val newLength = sequence?.length ?: 0

            activity.updateLoginButton()

            ignoreTextChange = false
        }
    }

    /**
     * Overrides only the AuthenticationException case; every other failure type is left to
     * LoginCallback.FailureHandler.
     */
    class PasswordLoginCallback : LoginCallback.FailureHandler() {

        override fun handleAuthenticationException(throwable: AuthenticationException) {
            AccountStatistics.trackPhonePasswordDoneClick(2)
            showToast(R.string.user_input_incorrect_account_or_password)
        }
    }

}
