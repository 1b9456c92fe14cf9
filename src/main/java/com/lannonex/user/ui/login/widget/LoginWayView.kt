/*
 * Builds a login-choice view: it inflates a layout holding Google and phone icons plus an
 * agreement line, and reports the user's pick as a LoginWay to whoever set onItemClickListener.
 * Each of the four constructors repeats the same inflate-then-wire sequence, so the handlers exist
 * however the view is created. Clicks pass through a per-button throttle before reaching the
 * listener. The agreement line is built from string resources, with two underlined, tappable links
 * that open pages by path. onCleared drops the listener reference.
 */
package com.lannonex.user.ui.login.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.user.R
import com.lannonex.utils.ClearListener
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.ResourceUtils

class LoginWayView : FrameLayout, ClearListener {

    /**
     * Null until a caller assigns it, and again after onCleared; the safe calls make clicks in
     * those periods do nothing.
     */
    var onItemClickListener: ((LoginWay) -> Unit)? = null


    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true must come before findViewById, since the children only
        // exist afterwards; the !! calls make a layout missing any of these ids throw during
        // construction.
        LayoutInflater.from(context).inflate(R.layout.user_login_layout_way, this, true)
        val tvAgreementTips = findViewById<TextView>(R.id.tv_agreement_tips)
        initPlatformAgreementView(tvAgreementTips!!)
        findViewById<View>(R.id.iv_google)!!.onClick {
            onItemClickListener?.invoke(LoginWay.GOOGLE)
        }
        findViewById<View>(R.id.iv_phone)!!.onClick {
            onItemClickListener?.invoke(LoginWay.SMS_CODE)
        }
    }

    /**
     * Same setup as the first constructor; this is the form Android calls when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        LayoutInflater.from(context).inflate(R.layout.user_login_layout_way, this, true)
        val tvAgreementTips = findViewById<TextView>(R.id.tv_agreement_tips)
        initPlatformAgreementView(tvAgreementTips!!)
        findViewById<View>(R.id.iv_google)!!.onClick {
            onItemClickListener?.invoke(LoginWay.GOOGLE)
        }
        findViewById<View>(R.id.iv_phone)!!.onClick {
            onItemClickListener?.invoke(LoginWay.SMS_CODE)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.user_login_layout_way, this, true)
        val tvAgreementTips = findViewById<TextView>(R.id.tv_agreement_tips)
        initPlatformAgreementView(tvAgreementTips!!)
        findViewById<View>(R.id.iv_google)!!.onClick {
            onItemClickListener?.invoke(LoginWay.GOOGLE)
        }
        findViewById<View>(R.id.iv_phone)!!.onClick {
            onItemClickListener?.invoke(LoginWay.SMS_CODE)
        }
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.user_login_layout_way, this, true)
        val tvAgreementTips = findViewById<TextView>(R.id.tv_agreement_tips)
        initPlatformAgreementView(tvAgreementTips!!)
        findViewById<View>(R.id.iv_google)!!.onClick {
            onItemClickListener?.invoke(LoginWay.GOOGLE)
        }
        findViewById<View>(R.id.iv_phone)!!.onClick {
            onItemClickListener?.invoke(LoginWay.SMS_CODE)
        }
    }

    // Ignores clicks that come within 800 ms of the previous accepted one.
    private fun View.onClick(action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each button gets its own listener object and so its own timestamp, which means the
            // Google and phone buttons throttle independently.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // For example, a click at 10,000 ms is accepted, one at 10,500 ms is dropped (500
                // is not over 800) and leaves the timestamp unchanged, and one at 10,900 ms is
                // accepted.
                if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = elapsedRealtime
                    action()
                }
            }
        })
    }

    fun initPlatformAgreementView(view: TextView) {
        // Pieces are appended in reading order: lead-in text, user-policy link, joining word,
        // privacy link; show() ends the chain.
        SpannableTextBuilder(view)
            .appendStyledText(ResourceUtils.getString(R.string.user_login_agreement_agree))
            .appendStyledText(
                text = ResourceUtils.getString(R.string.user_login_agreement_user_policy),
                textColor = ResourceUtils.getColor(
                    context, com.lannonex.base.R.color.base_color_agreement_text
                ),
                underline = true
            ) {
                // Runs only when the user-policy span is tapped.
                H5Navigator.jumpByPath("/serviceypolice")
            }
            .appendStyledText(ResourceUtils.getString(R.string.user_login_agreement_and))
            .appendStyledText(
                text = ResourceUtils.getString(R.string.user_login_agreement_privacy),
                textColor = ResourceUtils.getColor(
                    context, com.lannonex.base.R.color.base_color_agreement_text
                ),
                underline = true
            ) {
                // Runs only when the privacy span is tapped.
                H5Navigator.jumpByPath("/privacypolice")
            }
            .show()
    }

    override fun onCleared() {
        // Keeps whatever the interface's default onCleared does, then releases the listener so the
        // view no longer holds the caller's lambda.
        super.onCleared()
        onItemClickListener = null
    }
}
