/*
 * Opens the password login screen from the code login screen, recording a statistics event first.
 */
package com.lannonex.user.ui.login.code

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.support.helper.navigation.navigate
import statistics.account.AccountStatistics

/**
 * 密码登录点击回调
 */
internal class PasswordLoginClickListener(private val interval: Long, private val v: View) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // Clicks that come no more than interval ms after the last accepted one are ignored unless
        // the view is Checkable; for example, with 800, clicks at 1000 and 1500 ms open the screen
        // once.
        if (currentTime - lastClickTime > interval || v is Checkable) {
            lastClickTime = currentTime
            val tvGetCode = v as TextView
            // 跳到密码登录
            AccountStatistics.trackPhonePasswordClick()
            navigate("/user/login/activity/pwd")
        }
    }
}
