/*
 * Backs the home sign-in feature: getAlmanacInfo, signIn and updateRemind run repository calls
 * through the ApiViewModel launch helpers, and each publishes its result on its own
 * LoadingLiveData. The other methods are helpers that read only their arguments, except
 * weekdayName, which reuses one shared calendar. They build month and weekday labels, trim text
 * lists to at most three entries, and choose colours and backgrounds from optional colour strings.
 * They also route errors by API response code and pick the gifts to show for today's sign-in.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.graphics.Color
import com.lannonex.utils.ktx.getColor
import android.graphics.drawable.Drawable
import app.date.DateUtils2
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.sign.SignInStatusType
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.data.model.sign.GiftDTO
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.core.exceptions.ApiException
import com.lannonex.utils.ColorUtils
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.tintDrawableColor
import dagger.hilt.android.lifecycle.HiltViewModel
import error.report.responseCode
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * 首页签到相关view model
 */
@HiltViewModel
class HomeSignInViewModel @Inject constructor(private val appRepository: AppRepository) : ApiViewModel() {

    val signInAlmanacLiveData by lazy {
        LoadingLiveData<SignInAlmanacBean>(false)
    }

    val cache = hashMapOf<String, Any?>()

    fun getAlmanacInfo(time: String? = null) {
        launchFlow(callBack = signInAlmanacLiveData) {
            // A null time is passed to the repository as an empty string.
            appRepository.getAlmanacInfo(time ?: "")
        }
    }

    val signInLiveData by lazy {
        LoadingLiveData<SignInInfoBean>(false)
    }

    fun signIn(activityId: String) {
        launchFlow(callBack = signInLiveData) {
            appRepository.signIn(activityId)
        }
    }

    val remindLiveData by lazy {
        LoadingLiveData<Boolean>(false)
    }

    fun updateRemind(isRemind: Boolean) {
        // Success publishes the value that was requested, not a value read back from the response;
        // no failure callback is given, so this method leaves remindLiveData unchanged when the
        // call fails.
        launchWithSuccessFailure(success = { remindLiveData.onSuccess(isRemind) }, failure = null) {
            appRepository.signInRemindSwitch(isRemind)
        }
    }

    /**
     * weekdayName overwrites this calendar's time on every call, so its value depends only on the
     * latest argument.
     */
    private val calendar by lazy {
        Calendar.getInstance()
    }


    fun formatMonthName(time: Long): String {
        // A separate US-locale calendar makes %tb yield the English short month name, for example
        // "Mar" for a March timestamp; the log shows 3 because Calendar.MONTH counts from 0.
        val calendar = Calendar.getInstance(Locale.US)
        calendar.timeInMillis = time
        logD("获取的月份${calendar.get(Calendar.MONTH) + 1}", save = true)
        return String.format(Locale.US, "%tb", calendar)
    }

    fun weekdayName(time: Long): String {
        calendar.timeInMillis = time
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> {
                getString2(R.string.app_sign_in_week_monday)
            }
            Calendar.TUESDAY -> {
                getString2(R.string.app_sign_in_week_tuesday)
            }
            Calendar.WEDNESDAY -> {
                getString2(R.string.app_sign_in_week_wednesday)
            }
            Calendar.THURSDAY -> {
                getString2(R.string.app_sign_in_week_thursday)
            }
            Calendar.FRIDAY -> {
                getString2(R.string.app_sign_in_week_friday)
            }
            Calendar.SATURDAY -> {
                getString2(R.string.app_sign_in_week_saturday)
            }
            Calendar.SUNDAY -> {
                getString2(R.string.app_sign_in_week_sunday)
            }
            else -> {
                // Calendar.DAY_OF_WEEK only returns SUNDAY through SATURDAY, so this branch is
                // just a fallback to the Monday label.
                getString2(R.string.app_sign_in_week_monday)
            }
        }
    }

    /**
     * 长度不足3的短项两两用&合并，结果最多保留3项
     */
    fun mergeShortItems(take: List<String>?): List<String> {
        // Trace for ["ab","hello","c","d","xyz","e"]: "ab" is cached, "hello" is kept, and "c"
        // forms "ab&c", which is kept. Then "d" is cached, "xyz" fills the third slot and "e" is
        // ignored, giving ["hello","ab&c","xyz"].
        val mergeList = ArrayList<String>()
        val cacheList = ArrayList<String>() // 此项最多两条
        if (take == null) return mergeList
        for (i in take.indices) {
            if (take[i].length >= 3) {
                if (mergeList.size < 3) {
                    mergeList.add(take[i])
                }
                continue
            }
            when {
                // The merged pair becomes the second cache entry, which the check below moves into
                // the result.
                cacheList.isNotEmpty() -> { // 不为空，说明缓存有一条短句了
                    cacheList.add("${cacheList[0]}&${take[i]}")
                }
                // A short last item with nothing cached is kept on its own, but a cached short
                // item with no later short item never reaches the result.
                i == take.size - 1 -> { // 已经是最后一个了
                    if (mergeList.size < 3) mergeList.add(take[i])
                }
                else -> { // 缓存没有
                    cacheList.add(take[i])
                }
            }
            if (cacheList.size >= 2 && mergeList.size < 3) {
                mergeList.add(cacheList[1])
                cacheList.clear()
            }
        }
        return mergeList
    }

    // 没有颜色时返回半透明
    fun alphaForColor(color: String?): Float {
        return if (color.isNullOrEmpty()) {
            0.3f
        } else {
            1f
        }
    }

    /**
     * 获取图片背景
     */
    fun getBackgroundDrawable(color: String?, defaultDrawable: Drawable?, gray: Boolean): Drawable? {
        // With no colour string, gray chooses between the shape tinted with the base colour and
        // the caller's drawable; gray has no effect once a colour is given.
        return if (color.isNullOrEmpty()) {
            if (!gray) {
                com.lannonex.base.R.drawable.base_shape_ae4036_8dp.getDrawable()?.tintDrawableColor(com.lannonex.base.R.color.base_color_AE4036.getColor())
            } else {
                defaultDrawable
            }
        } else {
            try {
                com.lannonex.base.R.drawable.base_shape_ae4036_8dp.getDrawable()?.tintDrawableColor(ColorUtils.parseColor(color))
            } catch (e: Exception) {
                com.lannonex.base.R.drawable.base_shape_ae4036_8dp.getDrawable()
            }
        }
    }

    fun parseColorOrDefault(giftRgb: String?, defaultColor: Int): Int {
        if (giftRgb.isNullOrEmpty()) {
            return defaultColor
        }

        // An unparseable colour string falls back to this base colour, not to defaultColor, which
        // covers only a null or empty string.
        val fallbackColor = com.lannonex.base.R.color.base_color_AE4036.getColor()

        return kotlin.runCatching {
            Color.parseColor(giftRgb)
        }.getOrElse { fallbackColor }
    }

    fun handleError(
        it: Throwable,
        onCode80011: (() -> Unit)? = null,
        onCode80012: (() -> Unit)? = null,
        onElse: (() -> Unit)? = null
    ) {
        // A throwable that is not an ApiException, or one with any other code, goes to onElse; a
        // null callback means that case is ignored.
        if (it is ApiException) {
            when {
                it.responseCode() == 80011 -> {
                    onCode80011?.invoke()
                }
                it.responseCode() == 80012 -> {
                    onCode80012?.invoke()
                }
                else -> {
                    onElse?.invoke()
                }
            }
        } else {
            onElse?.invoke()
        }
    }

    fun collectGifts(it: SignInInfoBean): List<GiftDTO>? {
        val list = arrayListOf<GiftDTO>()

        // Today's day start from DateUtils2 is turned into a string so it can be compared with
        // each entry's signInTimestamp text.
        val todayTimestamp = DateUtils2.getDayStart(DateUtils2.currentTimeMillis()).toString()

        // On a DAY_SEVEN day, the result joins today's gifts with those of the last
        // CONTINUOUS_SEVEN entry, the latter only when its status matches
        // SignInStatusType.SIGN_IN. This branch always returns a list, which may be empty.
        if (it.signInGiftDTOList?.firstOrNull { item -> item.signInTimestamp == todayTimestamp }?.signInDayType == "DAY_SEVEN") {
            it.signInGiftDTOList?.firstOrNull { item -> item.signInTimestamp == todayTimestamp }?.giftDTOList?.let { gifts ->
                list.addAll(gifts)
            }
            it.signInGiftDTOList?.lastOrNull { item -> item.signInDayType == "CONTINUOUS_SEVEN" }?.let { gift ->
                if (gift.signInStatusType == SignInStatusType.SIGN_IN.type) {
                    gift.giftDTOList?.let { gifts ->
                        list.addAll(gifts)
                    }
                }
            }
            return list
        } else {
            // Otherwise today's gift list is returned as it is, or null when no entry matches
            // today or that entry has no gift list.
            return it.signInGiftDTOList?.firstOrNull { item -> item.signInTimestamp == todayTimestamp }?.giftDTOList
        }
    }

}
