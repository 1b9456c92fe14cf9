/*
 * Renders a seven-day sign-in gift panel plus a continuous-streak reward slot, and forwards taps
 * on them to a host listener. bindSignInInfo is the data entry point: it stores the gift list and
 * tracking params, walks each entry by its day type to set per-slot state and images, then updates
 * the signed-day counter and reminder switch. The click handlers set up once in initViews read
 * that stored list only when tapped, so a tap before any bind reports a null gift. The reminder
 * switch and NotificationSettings.remindCheckIn are kept in step by the switch's change listener
 * and by setSignPushWithAnim, while refreshSignPushSwitch copies the setting back into the switch.
 */
package com.lannonex.fenbevo.ui.main.home.sign.widget

import android.content.Context
import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import app.binding2.SignInDailyGiftViewBinding
import app.locale.LocaleManager
import app.notify.NotificationSettings
import com.lannonex.base.R as AppR
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.sign.SignInGiftBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.utils.ktx.getString2
import androidx.core.content.ContextCompat as ColorCompat
import live.stats.LiveStatistics
import java.util.Locale

/**
 * Sets a click listener that ignores repeated clicks within [interval] milliseconds.
 */
private inline fun <T : View> T.onSingleClick(
    interval: Long = 800L,
    crossinline block: (T) -> Unit
) {
    // An anonymous listener object is used so that lastClickTime lives in the listener itself;
    // each call gives each view its own throttle state, starting at 0. The block is crossinline
    // because it runs inside that object rather than in the inline body.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The gap is measured from the last accepted click, not the last tap. With the default
            // 800: clicks at 10000 and 10500 give a gap of 500, so the second is dropped; a third
            // at 10900 gives 900 > 800 and runs. The first click passes because elapsedRealtime
            // counts from boot and is normally far above the interval.
            if (elapsedRealtime - lastClickTime > interval || this is Checkable) {
                lastClickTime = elapsedRealtime
                block(this@onSingleClick)
            }
        }
    })
}

/**
 * A FrameLayout whose children come from SignInDailyGiftViewBinding; every constructor funnels
 * into initViews, so the binding is ready before any other method is called.
 */
class DailySignGiftView : FrameLayout {

    /**
     * Implemented by the host. onDayClick receives 1 to 7 for the day slots and 8 or 9 for the two
     * streak-reward views, with the gift matched by day type or null.
     */
    interface OnDayItemClickListener {
        fun onDayClick(day: Int, giftBean: SignInGiftBean?)
        fun onSignPushChanged(isOpen: Boolean)
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    private lateinit var binding: SignInDailyGiftViewBinding
    /**
     * Read at click time, not at setup, so it may be assigned or replaced after inflation.
     */
    var onDayItemClickListener: OnDayItemClickListener? = null
    /**
     * Filled by bindSignInInfo and searched by the click handlers; while it is null every day
     * click reports a null gift.
     */
    private var signInGiftList: List<SignInGiftBean>? = null
    /**
     * Tracking params for the popup-click events; bindSignInInfo overwrites them on each call, and
     * its default of null turns tracking off.
     */
    private var extraParams : HashMap<String,Any?>? =null

    /**
     * Inflates the layout, wires every click handler once, then picks the title image for the
     * current locale.
     */
    fun initViews(context: Context) {
        binding =
            SignInDailyGiftViewBinding.inflateLayout(LayoutInflater.from(context), this, true)

        binding.titleText.onSingleClick {
            navigate("/index/back/pack/activity")
            // The navigation runs whether or not params are set; only the statistics event needs
            // them, with 5 for this view and 6 for the button below.
            extraParams?.let {
                LiveStatistics.trackSigninPopupClick(it,5)
            }
        }
        binding.signInButtonText.onSingleClick{
            navigate("/user/decoration/activity")
            extraParams?.let {
                LiveStatistics.trackSigninPopupClick(it,6)
            }
        }
        // Each toggle of the switch, by the user or by code that fires the listener, is written
        // straight into the stored reminder setting.
        binding.reminderSwitch.setOnCheckedChangeListener { _, isOpen ->
            NotificationSettings.remindCheckIn = isOpen
        }

        binding.dividerView.onSingleClick {
            // Passes the inverse of the stored setting without changing it; the host decides and
            // can apply it through setSignPushWithAnim.
            onDayItemClickListener?.onSignPushChanged(!NotificationSettings.remindCheckIn)
        }
        binding.dayOneLayout.onSingleClick {
            onDayItemClickListener?.let {
                // find returns the first entry with the matching day type, so if types repeat only
                // the first is reported.
                it.onDayClick(1, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_ONE"
                })
            }
        }
        binding.daySecondLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(2, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_TWO"
                })
            }
        }
        binding.dayThirdLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(3, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_THREE"
                })
            }
        }
        binding.dayFourthLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(4, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_FOUR"
                })
            }
        }
        binding.dayFifthLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(5, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_FIVE"
                })
            }
        }
        binding.daySixthLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(6, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_SIX"
                })
            }
        }
        binding.daySeventhLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(7, signInGiftList?.find { bean ->
                    bean.signInDayType == "DAY_SEVEN"
                })
            }
        }
        // Both the reward slot (8) and the reward name text (9) look up the same CONTINUOUS_SEVEN
        // entry; only the number tells the host which view was tapped.
        binding.rewardSlotLayout.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(8, signInGiftList?.find { bean ->
                    bean.signInDayType == "CONTINUOUS_SEVEN"
                })
            }
        }
        binding.rewardNameText.onSingleClick {
            onDayItemClickListener?.let {
                it.onDayClick(9, signInGiftList?.find { bean ->
                    bean.signInDayType == "CONTINUOUS_SEVEN"
                })
            }
        }
        // Locale equality includes country and variant, so only a locale equal to Locale.ENGLISH
        // or Locale.TRADITIONAL_CHINESE gets the matching image; for example en-US falls to the
        // default image.
        when (LocaleManager.getLocale()) {
            Locale.ENGLISH -> {
                binding.checkedIcon.setImageResource(R.drawable.app_sign_in_title_en)
            }
            Locale.TRADITIONAL_CHINESE -> {
                binding.checkedIcon.setImageResource(R.drawable.app_sign_in_title_tw)
            }
            else -> {
                binding.checkedIcon.setImageResource(R.drawable.app_sign_in_title_cn)
            }
        }

    }

    /**
     * Syncs the switch from the stored setting, for use after the setting may have changed
     * elsewhere.
     */
    fun refreshSignPushSwitch(){
        binding.reminderSwitch.setCheck(NotificationSettings.remindCheckIn)
    }


    /**
     * A day outside 1 to 7 matches no branch and changes nothing; true dims the slot to 0.3, false
     * restores full opacity.
     */
    fun setDayItemAlpha(day: Int, alpha: Boolean) {
        val alphaValue = if (alpha) .3f else 1f

        when (day) {
            1 -> {
                binding.dayOneLayout.alpha = alphaValue
            }

            2 -> {
                binding.daySecondLayout.alpha = alphaValue
            }

            3 -> {
                binding.dayThirdLayout.alpha = alphaValue
            }

            4 -> {
                binding.dayFourthLayout.alpha = alphaValue
            }

            5 -> {
                binding.dayFifthLayout.alpha = alphaValue
            }

            6 -> {
                binding.daySixthLayout.alpha = alphaValue
            }

            7 -> {
                binding.daySeventhLayout.alpha = alphaValue
            }
        }
    }

    /**
     * Entries are handled in list order, and a day type with no entry leaves that slot as it was
     * before the call. A null info clears the list, so the count becomes 0.
     */
    fun bindSignInInfo(info: SignInInfoBean?,params:HashMap<String,Any?>?=null) {
        signInGiftList = info?.signInGiftDTOList
        this.extraParams = params
        var count = 0
        signInGiftList?.forEach {
            // Every entry with status SIGN_IN is counted, including the CONTINUOUS_SEVEN entry; an
            // entry list of three SIGN_IN days plus a signed streak entry gives 4.
            if (it.signInStatusType == "SIGN_IN") {
                count += 1
            }
            when (it.signInDayType) {
                "DAY_ONE" -> {
                    //第一天
                    this.updateDayStatus(
                        binding.dayOneLayout,
                        binding.dayOneFrame,
                        it.signInStatusType,
                        binding.dayFifthText
                    )
                    binding.dayOneIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "DAY_TWO" -> {
                    //第二天
                    this.updateDayStatus(
                        binding.daySecondLayout,
                        binding.daySecondFrame,
                        it.signInStatusType,
                        binding.giftCountText
                    )
                    binding.daySecondIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                    // The day-two entry drives a second image from its second gift; with fewer
                    // than two gifts getOrNull yields null for that image.
                    binding.giftIcon.loadOssImage(it.giftDTOList?.getOrNull(1)?.imgUrl)
                }
                "DAY_THREE" -> {
                    //第三天
                    this.updateDayStatus(
                        binding.dayThirdLayout,
                        binding.dayThirdFrame,
                        it.signInStatusType,
                        binding.giftNameText
                    )
                    binding.dayThirdIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "DAY_FOUR" -> {
                    //第四天
                    this.updateDayStatus(
                        binding.dayFourthLayout,
                        binding.dayFourthFrame,
                        it.signInStatusType,
                        binding.dayThirdText
                    )
                    binding.dayFourthIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "DAY_FIVE" -> {
                    //第五天
                    this.updateDayStatus(
                        binding.dayFifthLayout,
                        binding.dayFifthFrame,
                        it.signInStatusType,
                        binding.daySecondText
                    )
                    binding.dayFifthIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "DAY_SIX" -> {
                    //第六天
                    this.updateDayStatus(
                        binding.daySixthLayout,
                        binding.daySixthFrame,
                        it.signInStatusType,
                        binding.daySeventhText
                    )
                    binding.daySixthIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "DAY_SEVEN" -> {
                    //第七天
                    this.updateDayStatus(
                        binding.daySeventhLayout,
                        binding.daySeventhFrame,
                        it.signInStatusType,
                        binding.daySixthText,
                    )
                    binding.daySeventhIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
                "CONTINUOUS_SEVEN" -> {
                    //连续签到7天
                    this.updateDayStatus(
                        binding.rewardCountText,
                        binding.rewardFrame,
                        it.signInStatusType,
                    )
                    // The reward entry shows its first gift's name as text, and the same text view
                    // also takes the alpha set by updateDayStatus just before.
                    binding.rewardCountText.text = it.giftDTOList?.firstOrNull()?.name
                    binding.rewardIcon.loadOssImage(it.giftDTOList?.firstOrNull()?.imgUrl)
                }
            }
        }
        setSignInDayCount(count)
        // The switch is on unless signPush is exactly false, so a null info or a null signPush
        // shows it as on.
        binding.reminderSwitch.setCheck(info?.signPush != false)
    }

    /**
     * Resets the slot to full opacity with its target view hidden before applying the status;
     * without the reset, a slot dimmed or marked by an earlier bind would keep that look.
     */
    fun updateDayStatus(
        itemView: View,
        targetView: View,
        status: String?,
        statusTextView: TextView? = null
    ) {
        itemView.alpha = 1f
        targetView.visibility = View.GONE
        // A null or unknown status, and NOT_SIGN_IN or FUTURE_SIGN_IN, all leave the reset state:
        // opaque with the target view hidden.
        status?.let {
            when (it) {
                "NOT_SIGN_IN" -> {

                }
                "FUTURE_SIGN_IN" -> {

                }
                "SIGN_IN" -> {
                    targetView.visibility = View.VISIBLE
                }
                "LEAKAGE_SIGN_IN" -> {

                    // Only a LEAKAGE_SIGN_IN slot is dimmed and gets the status text; the text is
                    // not reset by the other statuses.
                    itemView.alpha = 0.3f
                    statusTextView?.setText(R.string.app_sign_in_not)
                }
            }
        }
    }

    /**
     * 签到提醒开关切换
     */
    fun setSignPushWithAnim(isOpen: Boolean) {
        // Moves the switch with animation and also stores the value directly.
        binding.reminderSwitch.setCheckWithAnim(isOpen)
        NotificationSettings.remindCheckIn = isOpen
    }

    /**
     * Enabled shows full opacity with one title string; disabled shows 0.3 alpha with the other
     * string. The background resource is the same in both cases.
     */
    fun setSignInBtnEnable(isEnable: Boolean) {
        binding.rewardNameText.isEnabled = isEnable
        binding.rewardNameText.setBackgroundResource(AppR.drawable.base_shape_ae4036_8dp)
        binding.rewardNameText.alpha = if(isEnable) 1f else .3f
        binding.rewardNameText.text = getString2(if (isEnable) R.string.app_sign_in_title else R.string.app_sign_in_success_title)
    }

    /**
     * Formats the count into the counter text, then in non-English locales colors two spots with
     * the same color: the last '0' character in the trimmed text and the first match of the
     * count's digits.
     */
    fun setSignInDayCount(count: Int) {
        val string = count.toString()
        binding.dayOneText.setText(
            context.getString(
                R.string.app_sign_in_day_count,
                count
            ), TextView.BufferType.SPANNABLE
        )
        // The indexes are taken from the trimmed string but used on the untrimmed text, so they
        // line up only when the text has no leading whitespace.
        val spannableStrColor = binding.dayOneText.text.toString().trim().lastIndexOf(
            "0"
        )
        // For count 12 the digits are "12", so the span covers two characters starting at the
        // first "12" in the text.
        val spannableIntColor = binding.dayOneText.text.toString().trim().indexOf(
            string
        )
        // The text was set with BufferType.SPANNABLE, which is why it can be cast to Spannable
        // here.
        if (LocaleManager.getLocale() != Locale.ENGLISH){
            val spannable = binding.dayOneText.getText() as Spannable
            spannable.setSpan(
                ForegroundColorSpan(ColorCompat.getColor(context, AppR.color.base_color_AE4036)),
                spannableStrColor,
                spannableStrColor + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ColorCompat.getColor(context, AppR.color.base_color_AE4036)),
                spannableIntColor,
                spannableIntColor + string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.dayOneText.setText(spannable)
        }else {
            // The English branch replaces the text with a plain formatted string and adds no
            // color.
            binding.dayOneText.setText(String.format(getString2(R.string.app_sign_in_day_count),count))
        }

    }
}
