/*
 * Side menu shown in a drawer. On initialize it reads tracking parameters from its arguments,
 * wires each row to navigation plus analytics, and shows or hides permission-gated rows. Each
 * click handler navigates (by route or H5 path), records events, then closes the host drawer.
 * refreshMenuVisibility lets a caller re-check permissions when the menu becomes visible again.
 */
package main.menu

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.core.os.bundleOf
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigate
import statistics.account.AccountStatistics

class MainMenuFragment : BaseBindingFragment<app.binding2.MainMenuBinding>() {

    companion object Factory {
        /**
         * Stores the map under "/intent", the same key onInitialize reads it back from as a
         * HashMap. A null map leaves intentParams null.
         */
        fun newInstance(userStatistical: Map<String, Any>?): MainMenuFragment {
            return MainMenuFragment().apply {
                arguments = bundleOf("/intent" to userStatistical)
            }
        }
    }

    /**
     * Null when no arguments or no map were given; every handler then skips its personal-info
     * tracking call.
     */
    private var intentParams: MutableMap<String, Any>? = null

    /**
     * The safe cast makes this a no-op when the host activity is not a DrawerView.
     */
    private fun finishParent() {
        (activity as? app.ui.drawer.DrawerView)?.switchDrawer(false)
    }

    override fun getLayoutResId(): Int {
        return com.lannonex.fenbevo.R.layout.app_main_menu_fragment
    }

    override fun onInitialize() {
        super.onInitialize()
        // Lets the immersion-bar library treat menuItem4 as the title bar, so that row is offset
        // for the status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.menuItem4)
        // Read before wiring the clicks; the handlers read intentParams only when clicked, so
        // later changes are seen.
        intentParams = arguments?.getSerializable("/intent") as HashMap<String, Any>?
        bindMenuClicks()
        updateMenuVisibility()
    }

    private fun bindMenuClicks() {
        // Each row passes its own fixed index to trackPersonalInfoClick, and every handler calls
        // finishParent last.
        binding.menuItem1.clicks {
            navigate("/other/about/activity")
            AccountStatistics.trackAboutClick()
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 8)
            }
            finishParent()
        }

        binding.menuItem2.clicks {
            navigate("/index/back/pack/activity")
            AccountStatistics.trackBackpackClick()
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 2)
            }
            finishParent()
        }

        binding.menuItem3.clicks {
            AccountStatistics.trackSubscribeClick()
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 3)
            }
            navigate("/live_new/collection/activity")
            finishParent()
        }
        binding.layoutCurrencyDealer.clicks {
            H5Navigator.jumpByPath("/coinsaler", "FULL")
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 22)
            }
            app.tracking.EventTracker.logEvent("me_agent_click")
            finishParent()
        }
        binding.layoutDataCenter.clicks {
            H5Navigator.jumpByPath("/datacenter", "FULL")
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 4)
            }
            AccountStatistics.logEvent("me_data_click")
            finishParent()
        }
        binding.menuItem7.clicks {
            H5Navigator.jumpByPath("/customer-service", "FULL")
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 5)
            }
            AccountStatistics.trackCustomerServiceClick(1)
            finishParent()
        }
        binding.menuItem8.clicks {
            navigate("/other/security/activity")
            AccountStatistics.trackPrivacyClick()
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 7)
            }
            finishParent()
        }
        binding.menuItem9.clicks {
            navigate("/other/setting/activity")
            intentParams?.let {
                app.tracking.EventTracker.trackPersonalInfoClick(it, 9)
            }
            AccountStatistics.trackSettingClick()
            finishParent()
        }

    }

    /**
     * Only the currency-dealer and data-center rows depend on permissions. Other rows stay
     * visible.
     */
    private fun updateMenuVisibility() {
        UserHelper.apply {
            binding.layoutCurrencyDealer.visibility =
                if (hasPermission(UserPermissions.ROLE_CURRENCY_DEALER)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.layoutDataCenter.visibility =
                if (!hasPermission(UserPermissions.ROLE_PERSON_DATA)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * 刷新界面显示
     */
    fun refreshMenuVisibility(isVisible: Boolean) {
        // Returns when the fragment is not attached, so binding is not touched. A false isVisible
        // changes nothing.
        if (!isAdded) {
            return
        }
        if (isVisible) {
            updateMenuVisibility()
        }
    }


}

/**
 * Click listener that ignores clicks arriving within [time] ms of the last accepted one.
 */
private inline fun <T : View> T.clicks(time: Long = 800L, crossinline block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Kept per listener, so each view throttles on its own. It starts at 0, so the first click
        // passes once device uptime exceeds time.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // With the default 800 ms, an accepted click at 1000 means a click at 1500 is dropped
            // (500 ≤ 800) and one at 1900 passes (900 > 800). Dropped clicks do not reset the
            // timer.
            if (elapsedRealtime - lastClickTime > time || (this as Any) is Checkable) {
                lastClickTime = elapsedRealtime
                block(this@clicks)
            }
        }
    })
}
