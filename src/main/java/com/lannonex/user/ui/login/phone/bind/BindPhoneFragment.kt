/*
 * Verifies the user's current phone number as the first step of binding a new one. The number
 * comes from the host BindPhoneActivity and is shown read-only with the region locked, while the
 * view model is asked for region data keyed by the access key. "Get code" sends a verification
 * code, and on success a countdown disables the button until it ends. Submit sends the phone, the
 * typed code and a region code with "VERIFY", and on success asks the activity to show the
 * new-phone fragment. The views are set up first, then the listeners and observers, and the
 * send-code observer is added last in onInitializeAfter.
 */
package com.lannonex.user.ui.login.phone.bind

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseActivity
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.ui.dialog.RegionPickerDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.login.phone.BindPhoneActivity
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.StringUtils
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import user.databinding.UserDetailsBindFragmentBinding

@AndroidEntryPoint
@Route(path = "/user/details/fragment/bind/phone")
class BindPhoneFragment : Hilt_BindPhoneFragment<UserDetailsBindFragmentBinding>() {

    private val viewModel: BindPhoneViewModel by superViewModels()

    private var phone: String? = null

    /**
     * Set only by the imageCodeData observer; submit checks it is initialized before reading it.
     */
    lateinit var mRegionCode: String

    override fun getLayoutResId(): Int {
        return R.layout.user_details_fragment_bind
    }

    override fun onInitialize() {
        super.onInitialize()
        initView()
        initEvent()
    }

    private fun initView() {
        // The cast throws if the host activity is not a BindPhoneActivity; a null phone is shown
        // as an empty string.
        phone = (activity as BindPhoneActivity).phone
        binding.etPhone.isEnabled = false
        binding.etPhone.setText(StringUtils.formatPhoneNumber(phone ?: ""))

        // 不可选择区域
        binding.layoutRegion.isEnabled = false
        // The region data request is keyed by the access key, and an empty string is sent when
        // that key is null.
        viewModel.requestImageUrlByCode(UserHelper.service.getAccessKey() ?: "")

        binding.tvBindId.setText(R.string.user_safe_bind_phone_verification_tips)

        SpannableTextBuilder(binding.tvHintCustomer)
            .appendStyledText(getString(R.string.user_safe_bind_link_customer))
            .appendStyledText(getString(R.string.user_safe_bind_customer), textColor = customerTxtColor, clickListener = {
                H5Navigator.jumpByPath("/customer-service")
            })
            .show()
    }

    private fun initEvent() {
        // 800ms 内的重复点击被忽略
        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // A tap is taken only if more than 800 ms have passed since the last accepted one.
                // Taps at 1000 and 1500 ms: the second is dropped (500 ms), and a third at 1900 ms
                // is taken (900 ms).
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // If the region observer has not run yet, the access key, or an empty string,
                    // is used as the region code.
                    val regionCode = if (::mRegionCode.isInitialized) mRegionCode else UserHelper.service.getAccessKey() ?: ""
                    viewModel.submit(phone ?: "", inputCode, regionCode, null, null, "VERIFY")
                }
            }
        })
        binding.tvGetCode.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // Sends the code to the stored phone; a success result starts the countdown
                    // through the sendCodeData observer.
                    viewModel.sendVerifyCode(phone ?: "", UserHelper.service.getAccessKey())
                }
            }
        })

        binding.layoutRegion.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    val regionDialog =
                        "/other/region/dialog/fragment".navigateToDialogFragment() as RegionPickerDialog
                    // The chosen region goes to the view model, and then the dialog closes.
                    regionDialog.setOnRegionSelectedListener { dialog, region ->
                        viewModel.selectRegion(region)
                        dialog.dismiss()
                    }
                    regionDialog.show(childFragmentManager)
                }
            }
        })

        // beforeTextChanged saves the previous text in a view tag so that afterTextChanged can put
        // it back when the input listener rejects the change.
        binding.etCode.addTextChangedListener(onTextChanged = { _, _, _, _ ->

        }, afterTextChanged = {
            if (isUpdating) {
                return@addTextChangedListener
            }

            if (!onInputChangedListener.invoke(it?.length ?: 0)) {
                isUpdating = true
                // Restores the saved text and moves the cursor to the end. isUpdating is set
                // around this so the nested afterTextChanged that setText fires returns at once.
                binding.etCode.setText(binding.etCode.getTag(R.string.setting_input) as? String)
                binding.etCode.setSelection(binding.etCode.length())
                isUpdating = false
            } else {
                isUpdating = false
            }

        }, beforeTextChanged = { text, _, _, _ ->
            binding.etCode.setTag(R.string.setting_input, text?.toString())
        })

        // A successful check moves to the new-phone step only when the host is a
        // BindPhoneActivity; failures are reported.
        viewModel.submitData.observe(viewLifecycleOwner, success = {
            showToast(R.string.user_safe_bind_verification_success)

            if (activity is BindPhoneActivity) {
                ((activity as BindPhoneActivity).showNewPhoneFragment())
            }
        }, failure = {
            reportError(it)
        })

        // Loads the flag image, stores the region code for submit and shows it with a "+" prefix.
        viewModel.imageCodeData.observe(viewLifecycleOwner, success = {
            binding.ivRegionFlag.loadImage(it?.imgFileUrl)
            mRegionCode = UserHelper.service.getAccessKey() ?: ""
            binding.tvRegionCode.text = StringUtils.ensurePrefix(UserHelper.service.getAccessKey() ?: "", "+")
        }, failure = {})

    }

    private var isUpdating = false // 用于防止循环触发 afterTextChanged
    /**
     * Enables submit only while the code field holds some text. Returning true keeps the edit.
     */
    private val onInputChangedListener: (Int) -> Boolean = {
        binding.tvSubmit.isEnabled = !binding.etCode.text.isNullOrEmpty()
        true
    }

    /**
     * Trimmed, so " 1234 " is read as "1234".
     */
    private val inputCode: String
        get() {
            return binding.etCode.text.toString().trim()
        }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On failure the button text resets so the user can ask for a new code.
        viewModel.sendCodeData.observe(viewLifecycleOwner, success = {
            startCount()
        }, failure = {
            reportError(it)
            binding.tvGetCode.text = getString(com.lannonex.base.R.string.base_get_verification_code_again)

        })

    }

    private val customerTxtColor: Int by lazy {
        ContextCompat.getColor(AppUtils.getApp(), com.lannonex.base.R.color.base_color_279DEE)
    }

    private val countFormat: String by lazy {
        getString(com.lannonex.base.R.string.format_countdown)
    }

    /**
     * The button stays disabled for the whole countdown so no new code can be requested meanwhile.
     */
    private fun startCount() {

        binding.tvGetCode.isEnabled = false
        // Each tick writes the passed value into the countdown format; the finish callback enables
        // the button again and resets its text.
        TimerUtils.startCount(this, false, true, 60L, 1000L, {
            binding.tvGetCode.text = String.format(countFormat, it)
        }, {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(com.lannonex.base.R.string.base_get_verification_code_again)
        })

    }

    /**
     * When the host is a BaseActivity, its loading dialog cannot be dismissed by the user.
     */
    override fun showLoadingMessage(message: Int?, text: CharSequence?) {
        super.showLoadingMessage(message, text)
        (activity as? BaseActivity)?.let {
            it.loadingDialog?.setCancelable(false)
        }
    }

}
