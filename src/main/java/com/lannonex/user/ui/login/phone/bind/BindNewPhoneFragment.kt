/*
 * Lets the user bind a phone number to the account, or replace one already bound, by entering a
 * number and an SMS code. The host BindPhoneActivity supplies the old phone. When that is empty
 * the submit goes out as BIND, otherwise as CHANGE. A shared BindPhoneViewModel does the region
 * lookup, code sending and submission. This fragment observes its sendCodeData, regionData and
 * submitData to run a 60-second resend countdown, show the region, and on success post
 * BindPhoneEvent and close the activity.
 */
package com.lannonex.user.ui.login.phone.bind

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseActivity
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.BindPhoneEvent
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.ui.dialog.RegionPickerDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import user.databinding.UserDetailsBindFragmentBinding
import com.lannonex.user.ui.login.phone.BindPhoneActivity
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.addChangedListener
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import error.report.reportError

@AndroidEntryPoint
@Route(path = "/user/fragment/bind/new/phone")
internal class BindNewPhoneFragment : Hilt_BindNewPhoneFragment<UserDetailsBindFragmentBinding>() {

    private val viewModel: BindPhoneViewModel by superViewModels()

    /**
     * Phone already bound, read from BindPhoneActivity in intiView. Null or empty selects the BIND
     * flow on submit; anything else selects the CHANGE flow.
     */
    private var oldPhone: String? = null

    /**
     * Assigned only in updateRegion, once the region request succeeds or fails. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRegionCode: String

    private val customerTxtColor by lazy { ContextCompat.getColor(AppUtils.getApp(), com.lannonex.base.R.color.base_color_279DEE) }

    /**
     * Shared by both inputs. After any edit it enables submit only when phone and code are both
     * non-empty, so clearing either field disables it again. The length argument is not used.
     */
    private val onInputChangedListener: (length: Int) -> Boolean = {
        binding.tvSubmit.isEnabled = !binding.etPhone.text.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()
        true
    }

    private val countFormat by lazy { getString(com.lannonex.base.R.string.format_countdown) }

    override fun getLayoutResId(): Int {
        return R.layout.user_details_fragment_bind
    }

    override fun onInitialize() {
        super.onInitialize()
        intiView()
        initEvent()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // A successful send starts the countdown that disables the button. On failure the button
        // text switches to the retry label and its enabled state is left unchanged.
        viewModel.sendCodeData.observe(viewLifecycleOwner, {
            startCount()
        }, {
            reportError(it)
            binding.tvGetCode.text = getString(com.lannonex.base.R.string.base_get_verification_code_again)
        })
        loadDefaultRegion()
        // On success, shows a toast, posts BindPhoneEvent for other listeners, then finishes the
        // host activity.
        viewModel.submitData.observe(viewLifecycleOwner, success = {
            showToast(R.string.user_safe_bind_success)
            EventBus.getDefault().post(BindPhoneEvent())
            activity?.finish()
        }, failure = {
            reportError(it)
        })
    }

    private fun intiView() {
        val activity = this.activity
        // The cast is unconditional, so this fragment must be hosted by BindPhoneActivity or a
        // ClassCastException is thrown.
        oldPhone = (activity as BindPhoneActivity).phone
        viewModel.requestDefaultRegion()
        // 初始化用户ID
        binding.tvBindId.text = "${getString(R.string.user_safe_bind_account_id)}${UserHelper.service.getSessionId() ?: ""}"

        // 初始化底部客服提示
        SpannableTextBuilder(binding.tvHintCustomer)
            .appendStyledText(getString(R.string.user_safe_bind_link_customer))
            .appendStyledText(getString(R.string.user_safe_bind_customer), textColor = customerTxtColor, clickListener = { text ->
                H5Navigator.jumpByPath("/customer-service")
            })
            .show()
    }

    private fun loadDefaultRegion() {
        // A null success value passes nulls to updateRegion, which then stores an empty region
        // code.
        viewModel.regionData.observe(viewLifecycleOwner, success = {
            updateRegion(it?.regionFlag, it?.getRegionCode(false))
        }, failure = {
            reportError(it)
            // Falls back to the region the verification code is sent with.
            updateRegion(viewModel.currentRegion.regionFlag, viewModel.currentRegion.getRegionCode(false))
        })
    }

    /**
     * 更新选中的地区信息
     */
    private fun updateRegion(regionFlag: String?, regionCode: String?) {
        binding.ivRegionFlag.loadThumbnail(regionFlag)
        mRegionCode = regionCode ?: ""
        binding.tvRegionCode.text = StringUtils.ensurePrefix(regionCode ?: "", "+")
    }

    private fun initEvent() {
        // 提交绑定新手机号
        binding.tvSubmit.setThrottledClick {
            if (oldPhone.isNullOrEmpty()) {
                // BIND sends the new phone, the code and the region code, with both extra slots
                // null.
                viewModel.submit(getPhone(), getCode(), mRegionCode, null, null, "BIND")
            } else {
                // CHANGE sends the old phone, code, user id (empty if null), new phone and region
                // code, in that order. The order differs from BIND, so both calls must match
                // submit's parameters.
                viewModel.submit(oldPhone ?: "", getCode(), UserHelper.getUserService().userId ?: "", getPhone(), mRegionCode, "CHANGE")
            }
        }

        // 发送验证码
        binding.tvGetCode.setThrottledClick {
            // The send uses the view model's currentRegion code.
            viewModel.sendVerifyCode(getPhone(), viewModel.currentRegion.getRegionCode(false))
        }

        // 选择地区
        binding.layoutRegion.setThrottledClick {
            // The cast assumes this route resolves to a RegionPickerDialog. It is shown in
            // childFragmentManager, which ties it to this fragment.
            val fragment = "/other/region/dialog/fragment".navigateToDialogFragment() as RegionPickerDialog
            fragment.setOnRegionSelectedListener { dialog, item ->
                viewModel.selectRegion(item)
                dialog.dismiss()
            }
            fragment.show(childFragmentManager)
        }

        // 输入框
        binding.etPhone.addChangedListener(onInputChangedListener)
        binding.etCode.addChangedListener(onInputChangedListener)
    }

    /**
     * Makes the host's loading dialog non-cancelable while a request is running, so the back key
     * can't dismiss it. It has no effect if the host is not a BaseActivity.
     */
    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        (activity as? BaseActivity)?.loadingDialog?.setCancelable(false)
    }

    /**
     * Both getters trim whitespace, so a field holding only spaces yields an empty string here yet
     * still enables submit.
     */
    private fun getPhone(): String = binding.etPhone.text.toString().trim()

    private fun getCode(): String = binding.etCode.text.toString().trim()

    /**
     * Counts down from 60 once per 1000 ms, writing each tick through countFormat. The button
     * stays disabled until onFinish re-enables it and restores the retry label.
     */
    private fun startCount() {
        binding.tvGetCode.isEnabled = false
        TimerUtils.startCount(
            lifecycleOwner = this,
            lifecycleAware = false,
            countDown = true,
            count = 60,
            interval = 1000,
            onTick = {
                binding.tvGetCode.text = String.format(countFormat, it)
            }, onFinish = {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(com.lannonex.base.R.string.base_get_verification_code_again)
            }
        )
    }
}
