/*
 * Two tests drive WalletActivity in the full app with a signed-in user. The first seeds a gift
 * worth 30 to ann and one recharge product. It then checks that the coins tab shows
 * Store.START_BALANCE and the product with its gold. Tapping the product ends in a toast with the
 * balance unchanged, and the points tab shows 30. The second taps the title bar's right view on
 * each tab and checks that WebActivity is started with the coin record URL on the first tab and
 * the score record URL on the second.
 */
package com.lannonex.wallet.ui.index

import android.content.Intent
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.web.WebActivity
import com.lannonex.user.AppStandIns
import android.view.View
import android.widget.TextView
import com.lannonex.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The wallet in the app: the coin balance and recharge list from the backend, the points apart; with billing unpaid a recharge buys nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()


    @Test
    fun theWalletShowsTheBalanceAndTheRechargeListAndAnUnpaidRechargeBuysNothing() {
        val ann = standIns.signIn("ann")
        // A gift of 30 gold to ann; the points tab must later show "30".
        standIns.backend.store.giftRecords.add(mutableMapOf("toLogin" to ann, "gold" to 30L))
        // The backend's one recharge product, with goldNum 100; its row must show "100".
        standIns.backend.store.records("product").add(mutableMapOf<String, Any>("id" to "1", "productId" to "coins_100", "goldNum" to 100))
        "/wallet/activity".navigate()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, standIns.started()).setup().get()
        val coins = wallet.coinsFragment
        await("the balance") { coins.binding.balanceText.text.toString() == Store.START_BALANCE.toString() }
        // Billing offers no product, so the backend's item stays in the list without a store price.
        await("the recharge list") { coins.binding.recycler.findViewById<TextView>(R.id.tv_value) != null }
        val item = coins.binding.recycler.findViewById<View>(R.id.rootLayout)
        assertEquals("100", item.findViewById<TextView>(R.id.tv_value).text.toString())
        assertEquals("", item.findViewById<TextView>(R.id.tv_cash).text.toString())

        // Its purchase ends in an error and the balance stays.
        val toasts = ShadowToast.shownToastCount()
        item.performClick()
        await("the refused purchase") { ShadowToast.shownToastCount() > toasts }
        assertEquals(Store.START_BALANCE.toString(), coins.binding.balanceText.text.toString())
        // Two tabs: coins at index 0 and points at index 1.
        assertEquals(2, wallet.binding.tabLayout.tabCount)

        // The points tab shows the points (the worth of the gifts given to ann), not the coins.
        wallet.binding.viewPager.currentItem = 1
        // The view is checked first because the points fragment's binding is read only after its
        // page view exists.
        await("the points") { wallet.integralFragment.view != null && wallet.integralFragment.binding.balanceText.text.toString() == "30" }
    }

    @Test
    fun theRecordLinkOfEachTabOpensItsDetailsPage() {
        standIns.signIn("ann")
        // A plain Intent is enough here; this test needs no navigation to open the wallet.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent()).setup().get()
        wallet.binding.titlebar.rightView.performClick()
        // The intent the click started; it must target WebActivity with the H5 URL for
        // "/coinrecord" as "/key/url".
        val coins = standIns.started()
        assertEquals(WebActivity::class.java.name, coins.component?.className)
        assertEquals(H5Navigator.toH5Url("/coinrecord"), coins.getStringExtra("/key/url"))

        // Switches to the points tab without animation, so the next click acts on that tab.
        wallet.binding.viewPager.setCurrentItem(1, false)
        wallet.binding.titlebar.rightView.performClick()
        assertEquals(H5Navigator.toH5Url("/scorerecord"), standIns.started().getStringExtra("/key/url"))
    }
}
