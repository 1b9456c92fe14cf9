/*
 * Shows a centered sign-in dialog that switches between two panels: an almanac panel
 * (contentParent) and a daily gift panel (dailySignView). The arguments from newInstance fill
 * whichever panel is shown first. After that, HomeSignInViewModel's LiveData drive updates: an
 * almanac result fills the almanac panel, while a sign-in result plays the gifts and switches to
 * the daily panel. signInType records which panel is showing (2 for almanac, 1 for daily), and
 * viewModel.cache holds the source, type and status values passed to each LiveStatistics call.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.graphics.Bitmap
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.Drawable
import android.view.Gravity

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lannonex.base.data.enums.sign.SignInStatusType
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.lannonex.fenbevo.data.model.sign.SignInGiftBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.fenbevo.support.event.HomeSignInExceptionEvent
import com.lannonex.fenbevo.ui.main.home.sign.widget.DailySignGiftView
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.gone
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.visible
import com.garrilix.status.StatusController

import dagger.hilt.android.AndroidEntryPoint

import app.binding2.SignInDialogFragmentBinding

import app.date.DateUtils2

import java.util.Locale

import app.locale.LocaleManager

import error.report.reportError

import org.greenrobot.eventbus.EventBus

import live.stats.LiveStatistics

@AndroidEntryPoint
class HomeSignInDialogFragment : Hilt_HomeSignInDialogFragment<SignInDialogFragmentBinding>() {

    companion object SignInDialogFactory {
        /**
         * All three arguments are optional and stored under the string keys that initData reads
         * back. A null type is read back by Bundle.getInt as 0. That value matches neither 1 nor
         * 2, so the almanac panel is shown with source 1, but neither data branch fills it.
         */
        fun newInstance(
            signInData: SignInAlmanacBean? = null,
            type: Int? = null,
            signInInfoBean: SignInInfoBean? = null,
        ) = HomeSignInDialogFragment().apply {
            arguments = bundleOf(
                "/app/sign/in/data/key" to signInData,
                "/app/sign/in/type/key" to type,
                "/app/sign/in/sign/info" to signInInfoBean,
            )
        }
    }

    /**
     * The width is the screen width minus 56.dp, which leaves a margin on both sides of the
     * dialog.
     */
    override fun getWindowWidth() = ScreenUtils.getScreenWidth(requireContext()) - 56.dp

    override fun getWindowHeight() = 600.dp

    private val viewModel: HomeSignInViewModel by superViewModels()
    private val goodEventAdapter by lazy { SignSuitableTabooAdapter(true) }
    private val badEventAdapter by lazy { SignSuitableTabooAdapter(false) }
    private val prizesAdapter by lazy { SignGiftPrizeAdapter(false) }
    private val dayNumAdapter by lazy { SignInDayIconAdapter() }
    private var almanacData: SignInAlmanacBean? = null
    private var signInInfo :SignInInfoBean? = null

    private var signInType: Int? = null
    private var activityId: String? = null
    /**
     * This is set only by signIn after a day tap. It lets the close icon return from that day's
     * almanac to the daily panel instead of dismissing.
     */
    private var signInTriggered = false

    val statusView: StatusController
        get() = binding.statusView

    override fun getWindowGravity() = Gravity.CENTER
    override fun getLayoutResId() = R.layout.app_sign_in_dialog_fragment
    override fun getTheme() = R.style.app_sign_in_theme

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success, the retry background left by the error path is cleared before the almanac is
        // drawn. On failure, handleError may post event 1 and dismiss. The retry button then calls
        // requestSignIn with no timestamp, so a retry loads the default almanac rather than the
        // day that was tapped.
        observeResult(viewModel.signInAlmanacLiveData, {
            activityId = it.activityId
            binding.statusView.background = null
            statusView.showContent()
            showAlmanac(it)
        }, {
            reportError(it)
            viewModel.handleError(it) {
                EventBus.getDefault().post(HomeSignInExceptionEvent(1))
                dismiss()
            }
            binding.statusView.background = getDrawable(R.drawable.app_sign_in_almanac_bg)
            statusView.showError()
            statusView.setOnRetryClickListener { _, _ -> requestSignIn() }
        })

        // A successful sign-in posts event 2 and plays the gifts collected from the result in a
        // separate dialog. It then switches to the daily panel through showSignInInfo. On failure,
        // the dialog is dismissed whatever branch handleError takes.
        observeResult(viewModel.signInLiveData, {
            EventBus.getDefault().post(HomeSignInExceptionEvent(2))
            HomeSignInGiftPlayingDialog(requireContext(), viewModel.collectGifts(it)?.toMutableList()).show()
            LiveStatistics.trackSigninPopupClick(viewModel.cache, 2)
            showSignInInfo(it)
        }, {
            reportError(it)
            viewModel.handleError(it, {
                EventBus.getDefault().post(HomeSignInExceptionEvent(1))
            }, {
                showToast(getString2(R.string.app_sign_in_update_activity))
            })
            dismiss()
        })
        // The statistic code is 7 when reminders are turned on and 8 when they are turned off. The
        // switch animates to the new value.
        viewModel.remindLiveData.observe(viewLifecycleOwner, {
            LiveStatistics.trackSigninPopupClick(viewModel.cache, if(it) 7 else 8)
            binding.dailySignView.setSignPushWithAnim(it)
        }, {
            reportError(it)
        })
    }

    override fun onInitialize() {
        super.onInitialize()
        initData()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The push switch is refreshed every time the dialog resumes, so it reflects any change
        // made while the dialog was in the background.
        binding.dailySignView.refreshSignPushSwitch()
    }

    private fun bindClickListeners() {
        // An empty activityId is sent when no almanac or sign-in info has supplied one yet.
        binding.signInText.setThrottledClick {
            viewModel.signIn(activityId?:"")
            LiveStatistics.trackSigninPopupClick(viewModel.cache, 1)
        }
        binding.closeIcon.setThrottledClick {
            // Going back happens only when the almanac was opened from a day tap. If the almanac
            // came from the arguments, signInTriggered is still false and the dialog closes with
            // statistic code 3.
            if(signInTriggered && signInType==2){
                signInType = 1
                binding.contentParent.gone()
                binding.dailySignView.visible()
            }else{
                LiveStatistics.trackSigninPopupClick(viewModel.cache, 3)
                dismiss()
            }
        }
        binding.maskView.setThrottledClick {
            dismiss()
        }
    }

    fun initData() {
        // Serializable extras are cast back to their bean types, and the type is read with getInt.
        almanacData = arguments?.getSerializable("/app/sign/in/data/key") as SignInAlmanacBean?
        signInInfo = arguments?.getSerializable("/app/sign/in/sign/info") as SignInInfoBean?
        signInType = arguments?.getInt("/app/sign/in/type/key")
        // Type 1 opens the daily panel and records source 2 and type 2. Any other value opens the
        // almanac panel and records source 1 and type 1.
        if (signInType == 1) {
            binding.dailySignView.visible()
            binding.contentParent.gone()
            viewModel.cache["source"] = 2
            viewModel.cache["type"] = 2
        } else {
            binding.dailySignView.gone()
            binding.contentParent.visible()
            viewModel.cache["source"] = 1
            viewModel.cache["type"] = 1
        }
        binding.suitableRecycler.adapter = goodEventAdapter
        binding.tabooRecycler.adapter = badEventAdapter
        // Data from the arguments is drawn only when it matches the requested type. For example,
        // type 1 with only almanacData leaves the daily panel empty.
        if (almanacData != null && signInType == 2) {
            activityId = almanacData?.activityId
            showAlmanac(almanacData)
        } else if (signInInfo!=null && signInType == 1) {
            activityId = signInInfo?.activityId
            showSignInInfo(signInInfo)
        }
        binding.rewardRecycler.adapter = prizesAdapter
        binding.dailySignView.onDayItemClickListener =
            object : DailySignGiftView.OnDayItemClickListener {
                override fun onDayClick(dayIndex: Int, data: SignInGiftBean?) {
                    // Index 9 performs the real sign-in. Index 8 only shows a tip based on its
                    // status, and other statuses show nothing. Any other index loads the almanac
                    // for that day's timestamp. Every index except 9 logs statistic code 4.
                    if (dayIndex == 9) {
                        viewModel.signIn(activityId?:"")
                        LiveStatistics.trackSigninPopupClick(viewModel.cache, 1)
                    } else {
                        LiveStatistics.trackSigninPopupClick(viewModel.cache, 4)
                        if (dayIndex == 8) {
                            if (data?.signInStatusType == SignInStatusType.NOT_SIGN_IN.type) {
                                showToast(getString2(R.string.app_sign_in_not_finish_seven_tips))
                            } else if (data?.signInStatusType == SignInStatusType.SIGN_IN.type) {
                                showToast(getString2(R.string.app_sign_in_finish_seven_tips))
                            }
                        } else {
                            signIn(data?.signInTimestamp)
                        }
                    }
                }

                override fun onSignPushChanged(isOpen: Boolean) {
                    viewModel.updateRemind(isOpen)
                }
            }
    }

    /**
     * Despite its name, this does not sign in. It marks the almanac as opened from a day, sets the
     * cached type to 1, and requests that day's almanac.
     */
    private fun signIn(timestamp: String? = null) {
        signInTriggered = true
        viewModel.cache["type"] = 1
        requestSignIn(timestamp)
    }

    private fun requestSignIn(timestamp: String? = null) {
        viewModel.getAlmanacInfo(timestamp)
    }

    private fun showAlmanac(data: SignInAlmanacBean?) {
        // Setting the type to 2 here tells the close icon that the almanac panel is the one on
        // screen.
        signInType = 2
        binding.oldCalendarText.text = data?.almanacInfoDTO?.lunarCalendar
        goodEventAdapter.setList(viewModel.mergeShortItems(data?.almanacInfoDTO?.dayYi))
        badEventAdapter.setList(viewModel.mergeShortItems(data?.almanacInfoDTO?.dayJi))
        binding.yearText.text = DateUtils2.formatMillis("yyyy",data?.almanacInfoDTO?.solarCalendarTimeStamp)
        // In the English locale, the view model's month name is used, falling back to the current
        // time when there is no timestamp. Other locales insert the two-digit month into a string
        // resource; for example, a March timestamp gives "03".
        binding.monthText.text = if (LocaleManager.getLocale() == Locale.ENGLISH) {
            viewModel.formatMonthName(data?.almanacInfoDTO?.solarCalendarTimeStamp ?:DateUtils2.currentTimeMillis())
        } else {
            String.format(
                getString2(R.string.app_sign_in_month),
                DateUtils2.formatMillis("MM",data?.almanacInfoDTO?.solarCalendarTimeStamp)
            )
        }
        binding.dayImageText.adapter = dayNumAdapter
        // The two-digit day, such as "07", is drawn digit by digit through dayNumAdapter.
        binding.dayImageText.content = DateUtils2.formatMillis("dd",data?.almanacInfoDTO?.solarCalendarTimeStamp)
        binding.weekText.text = data?.almanacInfoDTO?.solarCalendarTimeStamp?.let { viewModel.weekdayName(it) }
        refreshSignInStatus(data)
        // The view statistic is logged after refreshSignInStatus, so it carries the status just
        // written to cache.
        LiveStatistics.trackSigninPopupView(viewModel.cache)
        if (data?.almanacInfoDTO?.festivalConfigDTO?.isFestival() == true) {
            binding.holidayText.visible()
            binding.holidayText.text = data.almanacInfoDTO?.festivalConfigDTO?.festivalName
        } else {
            binding.holidayText.gone()
        }
        // apply changes each gift object in place, giving it the festival's gift colour before the
        // list is shown.
        prizesAdapter.setList(data?.signInGiftDTO?.giftDTOList?.map { gift ->
            gift.apply { giftRgb = data.almanacInfoDTO?.festivalConfigDTO?.giftRgb }
        })
        // The condition is true when the festival image is null or empty. In that case the default
        // background is used and no image load starts.
        if (data?.almanacInfoDTO?.festivalConfigDTO?.festivalImage?.isEmpty() != false) {
            binding.contentParent.background = getDrawable(R.drawable.app_sign_in_almanac_bg)
            binding.newBgImage.gone()
            binding.dailySignView.gone()
            binding.contentParent.visible()
        } else {
            // Content becomes visible only once the bitmap arrives or the load fails or is cleared,
            // and the loading dialog is closed on each path.
            showLoading(null)
            binding.newBgImage.visible()
            Glide.with(binding.newBgImage.context).asBitmap()
                .load(data?.almanacInfoDTO?.festivalConfigDTO?.festivalImage)
                .into(object : CustomTarget<Bitmap>() {
                    // Both the cleared and failed paths close the loading dialog and restore the
                    // default background. Only the failed path also hides the image view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        hideLoading(null)
                        binding.contentParent.visible()
                        binding.contentParent.background =
                            getDrawable(R.drawable.app_sign_in_almanac_bg)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        hideLoading(null)
                        binding.newBgImage.gone()
                        binding.dailySignView.gone()
                        binding.contentParent.visible()
                        binding.contentParent.background =
                            getDrawable(R.drawable.app_sign_in_almanac_bg)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Once the bitmap is shown, the content background is removed so the image
                        // shows through behind the content.
                        hideLoading(null)
                        binding.newBgImage.setImageBitmap(resource)
                        binding.dailySignView.gone()
                        binding.contentParent.visible()
                        binding.contentParent.background = null
                    }
                })
        }
        // The title colour falls back to base_color_AE4036 when titleRgb is missing or cannot be
        // parsed. The reward text and both divider lines share this colour.
        val mainColor = viewModel.parseColorOrDefault(data?.almanacInfoDTO?.festivalConfigDTO?.titleRgb, com.lannonex.base.R.color.base_color_AE4036.getColor())
        binding.rewardText.setTextColor(mainColor)
        binding.leftLine.setBackgroundColor(mainColor)
        binding.rightLine.setBackgroundColor(mainColor)

    }

    fun refreshSignInStatus(data: SignInAlmanacBean?) {
        // Four outcomes set the button. The "success" button is disabled and records status 1. The
        // "prize" button is enabled and records status 0. The "not yet" button is disabled. The
        // "miss" button is disabled with a grey fallback. Only the first two outcomes write a
        // status, so the other two keep the earlier value.
        data?.signInStatus({
            setSignButton(R.color.white.getColor(), getString2(R.string.app_sign_in_success),
                viewModel.getBackgroundDrawable(data.almanacInfoDTO?.festivalConfigDTO?.buttonClickRgb, getDrawable(com.lannonex.base.R.drawable.base_shape_ae4036_8dp), false),false, viewModel.alphaForColor(data.almanacInfoDTO?.festivalConfigDTO?.buttonClickRgb))
            viewModel.cache["status"] = 1
        }, {
            setSignButton(R.color.white.getColor(), getString2(R.string.app_sign_up_prize), viewModel.getBackgroundDrawable(data.almanacInfoDTO?.festivalConfigDTO?.buttonNotClickRgb, getDrawable(com.lannonex.base.R.drawable.base_shape_ae4036_8dp), false), true, 1f)
            viewModel.cache["status"] = 0

        }, {
            setSignButton(R.color.white.getColor(), getString2(R.string.app_sign_in_not_yet), viewModel.getBackgroundDrawable(data.almanacInfoDTO?.festivalConfigDTO?.buttonClickRgb, getDrawable(com.lannonex.base.R.drawable.base_shape_ae4036_8dp), false),false, viewModel.alphaForColor(data.almanacInfoDTO?.festivalConfigDTO?.buttonClickRgb))
        }, {
            setSignButton(viewModel.parseColorOrDefault(data.almanacInfoDTO?.festivalConfigDTO?.titleRgb, com.lannonex.base.R.color.base_color_999999.getColor()), getString2(R.string.app_sign_in_miss), viewModel.getBackgroundDrawable(data.almanacInfoDTO?.festivalConfigDTO?.buttonClickRgb, getDrawable(com.lannonex.base.R.drawable.base_shape_e6e6e6_8dp), true), false, 1f)
        })
    }

    /**
     * A null isEnableBtn leaves the button enabled, and a null alpha means fully opaque.
     */
    fun setSignButton(
        color: Int,
        textDesc: String,
        btnBg: Drawable?,
        isEnableBtn: Boolean? = null,
        alpha: Float? = null
    ) {
        binding.signInText.setTextColor(color)
        binding.signInText.text = textDesc
        binding.signInText.background = btnBg
        binding.signInText.isEnabled = isEnableBtn ?: true
        binding.signInText.alpha = alpha ?: 1f
    }

    private fun showSignInInfo(signInfo: SignInInfoBean?) {
        signInType = 1
        binding.dailySignView.visible()
        binding.contentParent.gone()
        binding.dailySignView.also {
            // Status is 0 only for NOT_SIGN_IN; any other value, including null, gives 1. It is
            // written before bindSignInInfo because that call receives the cache.
            viewModel.cache["status"] = if(signInfo?.signInStatusType == SignInStatusType.NOT_SIGN_IN.type) 0 else 1
            it.bindSignInInfo(signInfo,viewModel.cache)
            // A missing continuous-day count is shown as 0 days.
            it.setSignInDayCount(signInfo?.continuousDayNum?:0)
            // The sign-in button is enabled only while today is still NOT_SIGN_IN.
            it.setSignInBtnEnable(signInfo?.signInStatusType  == SignInStatusType.NOT_SIGN_IN.type)
        }
    }
}
